/*
 * Plain stand-in for RongCloud's CallKitUtils, written for this app's callers.
 */
package io.rong.callkit.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Small helpers of the call kit.
 */
public class CallKitUtils {

    /**
     * Hides the soft keyboard from the view's window, or from the activity's window when the view
     * is null.
     */
    public static void closeKeyBoard(Activity activity, View view) {
        View target = view != null ? view : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }
}
