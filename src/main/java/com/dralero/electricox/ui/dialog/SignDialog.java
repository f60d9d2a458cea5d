/*
 * Shows a centered dialog, four fifths of the screen wide and as tall as its content, that reports
 * the points a user received. The score string goes into tvGetNum, and either the acknowledge text
 * or the close icon dismisses it. The constructor writes to tvGetNum, so initView must already
 * have bound that view before that line runs.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dralero.electricox.R;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.widget.ABSDialog;

public class SignDialog extends ABSDialog {

    private TextView tvGetNum;

    public SignDialog(@NonNull Context context, String score) {
        super(context, R.style.NormalDialogStyle);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is integer math on the screen width: on a 1080-pixel screen, 1080 * 4 / 5 = 864.
        layoutParams.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        // The score is inserted as is between two fixed text pieces, so a null score shows up as
        // the text null.
        tvGetNum.setText("获得" + score + "积分");
    }

    @Override
    protected void initView() {
        tvGetNum = (TextView) getViewById(R.id.tvGetNum);
        TextView tvKnow = (TextView) getViewById(R.id.tvKnow);
        ImageView ivClose = (ImageView) getViewById(R.id.ivClose);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignDialog.this.dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignDialog.this.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_sign_layout;
    }
}
