package com.dralero.electricox.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralero.electricox.R;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.widget.ABSDialog;

/**
 * Centered payment reminder for paid course files, showing what is bought and the amount. Cancel
 * closes it; pay leaves closing to the listener.
 */
public class BuyCourseRemindDialog1 extends ABSDialog {

    private TextView tvPayType;
    private TextView tvPayNumb;
    private OnDialogClickListener onDialogClickListener;

    public BuyCourseRemindDialog1(Context context) {
        super(context, R.style.NormalDialogStyle);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Four fifths of the screen width, e.g. 1080 px gives 864 px.
        layoutParams.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_course_buy_remind1;
    }

    @Override
    protected void initView() {
        tvPayType = (TextView) getViewById(R.id.tv_buy_remind1_type);
        tvPayNumb = (TextView) getViewById(R.id.tv_buy_remind1_money);
        getViewById(R.id.tv_buy_remind1_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getViewById(R.id.tv_buy_remind1_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in BuyCourseRemindDialog, the pay type handed over is always "1".
                if (onDialogClickListener != null) {
                    onDialogClickListener.onPayClick(BuyCourseRemindDialog1.this, "1");
                }
            }
        });
    }

    /** What the payment is for. */
    public void setPayType(String payType) {
        tvPayType.setText(payType);
    }

    /** The amount line. */
    public void setPayNumb(Spanned payNumb) {
        tvPayNumb.setText(payNumb);
    }

    public void setOnDialogClcikListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        void onPayClick(Dialog dialog, String payType);
    }
}
