/*
 * Draws the 26 letters A to Z stacked in equal slices of the view's height, centred across its
 * width, and maps the finger's y position back to the same slices to report a letter. choose
 * remembers the slice last reported, so a drag reports each letter only once, when it is entered.
 * Any action other than down or move resets choose, so the next touch reports again even on the
 * same letter.
 */
package com.dralero.electricox.widget.sidebar;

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
 * Vertical index bar with the letters A to Z. Touching or sliding over it reports the letter
 * under the finger.
 */
public class LetterListView2 extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * Index of the slice last reported, or -1 when no gesture is in progress.
     */
    private int choose = -1;

    public LetterListView2(Context context) {
        this(context, null);
    }

    public LetterListView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterListView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float singleHeight = (float) getHeight() / LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            // Centres each glyph in its slice: the middle of slice i, minus half of ascent plus
            // descent, since ascent is negative. E.g. a height of 520 gives slices of 20, so A is
            // centred near y 10 and B near y 30.
            float baseline = singleHeight * i + singleHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, paint);
        }
    }

    /**
     * Each letter owns an equal slice of the height; the listener hears the letter under the
     * finger each time it moves to another one.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y to a slice. E.g. height 520 and y 255: 255 / 520 * 26 = 12.75, cast to 12,
        // which is M. A y at or past the bottom gives 26 or more, which the range check below
        // drops.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                }
                break;
            default:
                choose = -1;
                break;
        }
        // Returns true on every action so the view keeps receiving the moves and the release of
        // the gesture.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
