/*
 * Shows, in a dialog centred on the screen and four fifths of its width, how many points were
 * earned. The one button closes it.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralero.electricox.R;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.widget.ABSDialog;

/**
 * Centered notice of the points a comment earned, with one button that closes it.
 */
public class CenterTipsIntegralDialog extends ABSDialog {

    private TextView tvContent;

    /**
     * @param integral the points earned, as text
     */
    public CenterTipsIntegralDialog(String integral, Context context) {
        super(context, R.style.CenterDialogStyle);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The multiply comes before the divide so integer division loses less, e.g. 1080 * 4 / 5 =
        // 864.
        layoutParams.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        // tvContent is set only in initView, so initView must already have run when this line is
        // reached.
        tvContent.setText("恭喜获得" + integral + "积分");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_center_tips_integral;
    }

    @Override
    protected void initView() {
        tvContent = (TextView) getViewById(R.id.tv_integral_content);
        getViewById(R.id.tv_integral_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
