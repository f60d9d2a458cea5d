package com.dralero.electricox.widget.sidebar;

import android.widget.Toast;

import com.dralero.electricox.BaseApplication;

/**
 * Short toasts for the city and letter screens, shown with the application context.
 */
public class ToastUtils {

    public static void show(String text) {
        Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
