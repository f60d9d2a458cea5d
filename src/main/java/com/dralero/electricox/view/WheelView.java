/*
 * Renders adapter items as rows centred on a fractional position, currentItem plus dragOffset
 * measured in rows, so one formula drives both the drawing and the choice made on release. Touch
 * events only change dragOffset and redraw. On release the position is rounded, wrapped into the
 * item range, stored in currentItem and reported, and dragOffset goes back to zero. Row height
 * comes from the selected paint's font metrics times the spacing multiplier, so the text size and
 * spacing setters request a new layout as well as a redraw.
 */
package com.dralero.electricox.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Vertical wheel over the items of a WheelAdapter, five rows high, the current item in the middle
 * between two divider lines. Dragging moves the wheel and releasing snaps the nearest item into
 * the middle; a changed item is reported to the listener. A cyclic wheel wraps from the last item
 * to the first. Items that are IPickerViewData show their picker text, others their toString().
 */
public class WheelView extends View {

    /**
     * Rows the measured height holds; onDraw also uses half of it (2 by integer division) as the
     * rows drawn on each side of the centre.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private float lineSpacingMultiplier = 1.6f;
    /**
     * Index shown between the dividers while no drag is under way; only setCurrentItem and a
     * finished drag change it.
     */
    private int currentItem;
    /**
     * How far the finger has dragged the wheel up since the touch began, in pixels.
     */
    private float dragOffset;
    /**
     * Touch Y of the previous event; each move adds the distance from it to dragOffset, then
     * replaces it.
     */
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(Color.parseColor("#A8A8A8"));
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.parseColor("#2A2A2A"));
        dividerPaint.setColor(Color.parseColor("#D5D5D5"));
        setTextSize(16);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * Shows the adapter's items; the current item index is kept.
     */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Sets the index with no range check and without calling the listener; any unfinished drag
     * offset is dropped.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        normalPaint.setTextSize(px);
        selectedPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    /**
     * Row height as a multiple of the text height.
     */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Same value is used in measuring, drawing and touch handling. Both paints share one text
     * size, so reading selectedPaint is enough. Example: ascent -30, descent 8 and multiplier 1.6
     * give 60.8 pixels per row.
     */
    private float itemHeight() {
        Paint.FontMetrics fm = selectedPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * Callers must make sure an adapter is set, as onDraw does through itemCount.
     */
    private String textAt(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows plus vertical padding, then limited by the parent's height spec through
        // resolveSize.
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (count > 0) {
            // Fractional index at the centre line. Example: currentItem 3, dragOffset 20 and row
            // height 50 give position 3.4.
            float position = currentItem + dragOffset / itemHeight;
            int nearest = Math.round(position);
            // One extra row past each edge, so rows sliding in at the top or bottom are drawn
            // before they are fully inside. For position 3.4 this draws rows 0 through 7.
            int first = (int) Math.floor(position) - VISIBLE_ITEMS / 2 - 1;
            int last = (int) Math.ceil(position) + VISIBLE_ITEMS / 2 + 1;
            for (int i = first; i <= last; i++) {
                int index = i;
                if (cyclic) {
                    // Floor modulo, so negative rows wrap too: with 5 items, row -1 shows item 4
                    // and row 5 shows item 0.
                    index = ((i % count) + count) % count;
                } else if (i < 0 || i >= count) {
                    continue;
                }
                // Row i sits (i - position) rows from the centre, below it for larger i.
                float rowCenter = centerY + (i - position) * itemHeight;
                // The highlight follows the rounded position, so it moves to the next row as soon
                // as a drag passes half a row.
                Paint paint = i == nearest ? selectedPaint : normalPaint;
                Paint.FontMetrics fm = paint.getFontMetrics();
                // Shifting the baseline by half of ascent plus descent centres the glyphs
                // vertically on the row.
                canvas.drawText(textAt(index), centerX, rowCenter - (fm.ascent + fm.descent) / 2, paint);
            }
        }
        // Dividers bound the centre row and are drawn even when there are no items.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = itemCount();
        float itemHeight = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive step, which moves the wheel toward higher
                // indices.
                dragOffset += lastY - event.getY();
                lastY = event.getY();
                if (!cyclic) {
                    // A wheel that does not wrap stops at its first and last items.
                    float min = -currentItem * itemHeight;
                    // These limits keep position between 0 and count - 1. Example: currentItem 2,
                    // count 5 and row height 50 allow offsets from -100 to 100.
                    float max = (count - 1 - currentItem) * itemHeight;
                    dragOffset = Math.max(min, Math.min(max, dragOffset));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (count > 0) {
                    // Rounds to the nearest row and wraps; after clamping on a non-cyclic wheel
                    // the wrap has no effect. Example: currentItem 4, count 5, offset 60 and row
                    // height 50 give 5.2, rounded to 5, wrapped to 0.
                    int selected = Math.round(currentItem + dragOffset / itemHeight);
                    selected = ((selected % count) + count) % count;
                    if (selected != currentItem) {
                        currentItem = selected;
                        if (onItemSelectedListener != null) {
                            onItemSelectedListener.onItemSelected(selected);
                        }
                    }
                }
                // Zeroing the offset after currentItem is updated makes the redraw put the chosen
                // item straight onto the centre line.
                dragOffset = 0;
                invalidate();
                break;
            default:
                break;
        }
        // Every event is consumed, so the view keeps receiving the move and up events of the
        // gesture.
        return true;
    }
}
