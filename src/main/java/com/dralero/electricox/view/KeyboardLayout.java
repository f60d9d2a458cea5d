package com.dralero.electricox.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * FrameLayout that watches the soft keyboard. After each layout pass it compares the window's
 * visible area with the screen; a gap of more than a quarter of the screen counts as an open
 * keyboard of that height. The listener hears every open/close change.
 */
public class KeyboardLayout extends FrameLayout {

    private KeyboardLayoutListener mListener;
    private boolean mIsKeyboardActive;
    private int mKeyboardHeight;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            getWindowVisibleDisplayFrame(rect);
            int screenHeight = getRootView().getHeight();
            int gap = screenHeight - rect.bottom;
            boolean active = gap > screenHeight / 4;
            if (active) {
                mKeyboardHeight = gap;
            }
            if (active != mIsKeyboardActive) {
                mIsKeyboardActive = active;
                if (mListener != null) {
                    mListener.onKeyboardStateChanged(active, mKeyboardHeight);
                }
            }
        }
    };

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        this.mListener = listener;
    }

    /**
     * Height of the keyboard the last time it was open, 0 before it has opened.
     */
    public int getKeyboardHeight() {
        return mKeyboardHeight;
    }

    public interface KeyboardLayoutListener {
        /**
         * isActive is true when the keyboard opens; keyboardHeight is its height in pixels.
         */
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }
}
