/*
 * Draws an array of strings as a vertical wheel whose height is split into three equal rows, with
 * the picked row centred between two divider lines. All state is pickedIndex plus dragOffset:
 * onTouchEvent adds the finger's movement to dragOffset, clamped to the list ends, and on release
 * folds it into pickedIndex by rounding to the nearest row. onDraw places every row from the same
 * two values, so a drag moves the rows without changing the picked value until the finger lifts.
 * setDisplayedValuesAndPickedIndex replaces the data and resets any drag.
 */
package com.dralero.electricox.widget.wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical picker over a list of displayed values. Three rows are visible; the middle one, between
 * two divider lines, is the picked value. Dragging moves the list and releasing snaps the nearest
 * row into the middle. The value of row i is i.
 */
public class NumberPickerView extends View {

    private static final int SHOW_COUNT = 3;

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private String[] displayedValues = new String[0];
    private int pickedIndex;
    /**
     * How far the finger has dragged the list up since the touch began, in pixels.
     */
    private float dragOffset;
    private float lastY;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(Color.parseColor("#999999"));
        normalPaint.setTextSize(sp(14));
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.parseColor("#333333"));
        selectedPaint.setTextSize(sp(16));
        dividerPaint.setColor(Color.parseColor("#E5E5E5"));
        dividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * Shows values with the row at pickedIndex picked; needRefresh redraws at once.
     */
    public void setDisplayedValuesAndPickedIndex(String[] newDisplayedValues, int pickedIndex, boolean needRefresh) {
        this.displayedValues = newDisplayedValues;
        this.pickedIndex = pickedIndex;
        // Drops any drag left from the old list, which would otherwise shift the new rows off
        // centre.
        this.dragOffset = 0;
        if (needRefresh) {
            invalidate();
        }
    }

    public int getValue() {
        return pickedIndex;
    }

    public String getContentByCurrValue() {
        // Needs pickedIndex to lie inside displayedValues, as set through
        // setDisplayedValuesAndPickedIndex or by a release.
        return displayedValues[pickedIndex];
    }

    private float itemHeight() {
        return (float) getHeight() / SHOW_COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The row that a release right now would pick, computed as in onTouchEvent, so the
        // selected paint follows the drag. E.g. rows 100 px high, pickedIndex 2 and dragOffset 160
        // give round(3.6) = 4.
        int nearest = Math.round(pickedIndex + dragOffset / itemHeight);
        for (int i = 0; i < displayedValues.length; i++) {
            // Row i sits (i - pickedIndex) rows from the centre, moved up by the drag; with the
            // numbers above, row 4 centres at centerY + 200 - 160 = centerY + 40.
            float rowCenter = centerY + (i - pickedIndex) * itemHeight - dragOffset;
            // Skips only rows more than a full row outside the view; rows that are partly visible
            // are still drawn.
            if (rowCenter < -itemHeight || rowCenter > getHeight() + itemHeight) {
                continue;
            }
            Paint paint = i == nearest ? selectedPaint : normalPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(displayedValues[i], centerX, rowCenter - (fm.ascent + fm.descent) / 2, paint);
        }
        // The two lines sit half a row above and below the centre, framing the middle row.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps scrolling parents from taking the gesture once the finger is down on the
                // wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up lowers y, which raises dragOffset and brings later rows into
                // the middle.
                dragOffset += lastY - event.getY();
                lastY = event.getY();
                // The list cannot be dragged past its first or last row.
                float min = -pickedIndex * itemHeight;
                // Clamp example: 10 values, pickedIndex 2, rows of 100 px allow offsets from -200
                // (row 0 centred) to 700 (row 9 centred).
                float max = (displayedValues.length - 1 - pickedIndex) * itemHeight;
                dragOffset = Math.max(min, Math.min(max, dragOffset));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Rounds the drag in whole rows to snap to the nearest one; the clamp applied on
                // each move keeps the result within the list. E.g. pickedIndex 2 with offset 160
                // picks row 4.
                pickedIndex = Math.round(pickedIndex + dragOffset / itemHeight);
                dragOffset = 0;
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }
}
