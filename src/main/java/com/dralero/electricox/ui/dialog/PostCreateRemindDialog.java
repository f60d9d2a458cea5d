/*
 * Centered dialog, four fifths of the screen wide, with a pay button and a close icon. The pay
 * button reports payment type "1" together with this dialog to the listener and leaves dismissing
 * to it; the close icon dismisses directly.
 */
package com.dralero.electricox.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralero.electricox.R;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.widget.ABSDialog;

/**
 * 支付弹框dialog
 */

public class PostCreateRemindDialog extends ABSDialog implements View.OnClickListener{
    private TextView mDialogCourseBuyRemindType;
    private TextView mDialogCourseBuyRemindPayNumb;
    private OnDialogClickListener mOnDialogClickListener;

    public PostCreateRemindDialog(Context context) {
        super(context, R.style.NormalDialogStyle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // For example, a screen 1080 pixels wide gives 1080 * 4 / 5 = 864 pixels.
        params.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }

    @Override
    protected void initView() {
        mDialogCourseBuyRemindType = getViewById(R.id.dialog_course_buy_remind_type);
        mDialogCourseBuyRemindPayNumb = getViewById(R.id.dialog_course_buy_remind_moneynumb);
        TextView pay = getViewById(R.id.dialog_course_buy_remind_pay);
        ImageView cancle = getViewById(R.id.dialog_course_buy_remindt_cancle);
        cancle.setOnClickListener(this);
        pay.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_course_buy_remind_pay:
                if (mOnDialogClickListener != null) {
                    // The payment type is fixed at "1"; with no listener set, the pay button does
                    // nothing and the dialog stays open.
                    mOnDialogClickListener.onPayClick(this, "1");
                }
                break;
            case R.id.dialog_course_buy_remindt_cancle:
                dismiss();
                break;
        }
    }


    public void setOnDialogClcikListener(OnDialogClickListener l) {
        this.mOnDialogClickListener = l;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_post_create_remind;
    }

    public interface OnDialogClickListener {

        /**
         * Gets the dialog so that the listener can dismiss it after handling the payment.
         */
        void onPayClick(Dialog dialog, String payType);
    }
}
