package com.dralero.electricox.util;

import android.widget.Toast;

import com.dralero.electricox.BaseApplication;

/**
 * Shows short toasts from anywhere, using the application context.
 */
public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
