package com.dralero.electricox.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

/**
 * View helpers: compound drawables on one side of a TextView, keyboard showing and hiding, and
 * round image loading.
 */
public class ViewUtils {

    private static final int LEFT = 0;
    private static final int RIGHT = 2;
    private static final int BOTTOM = 3;

    /** Puts the drawable on the left at its own size; the other sides are kept. */
    public static void setLeft(Context context, TextView view, int resId) {
        setSide(view, LEFT, loadDrawable(context, resId));
    }

    /** Puts the drawable on the right at its own size; the other sides are kept. */
    public static void setRight(Context context, TextView view, int resId) {
        setSide(view, RIGHT, loadDrawable(context, resId));
    }

    /** Puts the drawable below the text at its own size; the other sides are kept. */
    public static void setBottom(Context context, TextView view, int resId) {
        setSide(view, BOTTOM, loadDrawable(context, resId));
    }

    /** Removes the right drawable. */
    public static void setRightNull(Context context, TextView view) {
        setSide(view, RIGHT, null);
    }

    private static Drawable loadDrawable(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    private static void setSide(TextView view, int side, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawables();
        drawables[side] = drawable;
        view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /** Hides the soft keyboard of the activity that context is. */
    public static void closeKeyboard(Context context) {
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Focuses the input and shows the soft keyboard for it. */
    public static void openKeybord(EditText editText, Context context) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Loads the image URL cropped to a circle. */
    public static void loadRoundCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }
}
