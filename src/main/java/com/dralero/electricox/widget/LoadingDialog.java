/*
 * Builds its whole view tree in code in the constructor: a rounded, translucent panel holding a
 * 40dp spinner with a message line below it. setText changes the message and showDialog shows the
 * dialog.
 */
package com.dralero.electricox.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small centred dialog with a progress spinner above a line of text, shown while a request runs.
 * It cannot be cancelled by the user; the screen dismisses it.
 */
public class LoadingDialog extends Dialog {

    /**
     * Only view kept after construction, so the message can change while the dialog is open.
     */
    private final TextView textView;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        int padding = dp(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        // Panel background with 8dp rounded corners, built in code in place of a layout drawable.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(context, 8));
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(context, 10);
        layout.addView(textView, textParams);

        setContentView(layout);
        // The back key and touches outside the panel do not close it; only a dismiss call does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void showDialog() {
        show();
    }

    /**
     * Converts dp to pixels and truncates: 20dp at density 2.0 is 40 pixels, and 8dp at 1.5 is 12.
     */
    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
