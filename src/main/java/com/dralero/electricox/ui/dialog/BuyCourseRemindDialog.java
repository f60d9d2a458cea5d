/*
 * Centred dialog asking the user to confirm a course purchase, showing a payment-type line and a
 * styled amount. initView binds the two text views kept as fields and wires the pay and cancel
 * buttons to onClick. Cancel dismisses. Pay only notifies the listener with the fixed type "1" and
 * leaves the dialog open, so the listener decides when to dismiss, using the dialog it receives.
 */
package com.dralero.electricox.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralero.electricox.R;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.widget.ABSDialog;

public class BuyCourseRemindDialog extends ABSDialog implements View.OnClickListener {

    /**
     * Only these two are fields because the setters update them after creation; both are null
     * until initView.
     */
    private TextView mDialogCourseBuyRemindType, mDialogCourseBuyRemindPayNumb;

    private OnDialogClickListener mOnDialogClickListener;


    public BuyCourseRemindDialog(Context context) {
        super(context, R.style.NormalDialogStyle);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Integer arithmetic with the multiply first: a 720-pixel screen gives 720 * 4 / 5 = 576
        // pixels wide.
        attributes.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_course_buy_remind;
    }

    @Override
    protected void initView() {
        mDialogCourseBuyRemindType = (TextView) getViewById(R.id.dialog_course_buy_remind_type);
        mDialogCourseBuyRemindPayNumb = (TextView) getViewById(R.id.dialog_course_buy_remind_moneynumb);
        TextView mDialogCourseBuyRemindPay = (TextView) getViewById(R.id.dialog_course_buy_remind_pay);
        TextView viewById = (TextView) getViewById(R.id.dialog_course_buy_remindt_cancle);
        viewById.setOnClickListener(this);
        mDialogCourseBuyRemindPay.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_course_buy_remindt_cancle:
                dismiss();
                break;
            // No dismiss here; with no listener set, the pay button has no visible effect.
            case R.id.dialog_course_buy_remind_pay:
                if (mOnDialogClickListener != null)
                    mOnDialogClickListener.onPayClick(this, "1");
                break;
        }
    }

    /**
     * Does nothing before initView or for empty content.
     */
    public void setPayType(String content) {
        if (mDialogCourseBuyRemindType != null && EmptyUtils.isNotEmpty(content))
            mDialogCourseBuyRemindType.setText(content);
    }

    /**
     * Takes a Spanned so the amount can carry styling; skipped when it is empty or the view is
     * unbound.
     */
    public void setPayNumb(Spanned spanned) {
        if (mDialogCourseBuyRemindPayNumb != null && EmptyUtils.isNotEmpty(spanned))
            mDialogCourseBuyRemindPayNumb.setText(spanned);
    }

    public interface OnDialogClickListener {
        void onPayClick(Dialog dialog, String payType);
    }

    public void setOnDialogClcikListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }
}
