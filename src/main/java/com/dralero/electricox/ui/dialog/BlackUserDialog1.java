/*
 * Centred dialog built from the dialog_black_user1 layout, showing a message, an amount, a confirm
 * button and a cancel button. initView binds the text views. The public setters then change their
 * text, and some of them check that the views exist first. Cancel only dismisses. Confirm notifies
 * the listener, if present, with the constant type "1", and then always dismisses.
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

public class BlackUserDialog1 extends ABSDialog implements View.OnClickListener {

    /**
     * These stay null until initView assigns them, which the guarded setters check for.
     */
    private TextView mDialogCourseBuyRemindType, mDialogCourseBuyRemindPayNumb, mDialogCourseBuyRemindPay;

    private OnDialogClickListener mOnDialogClickListener;


    public BlackUserDialog1(Context context) {
        super(context, R.style.NormalDialogStyle);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Width is four fifths of the screen: 720 pixels gives 720 * 4 / 5 = 576.
        attributes.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_black_user1;
    }

    @Override
    protected void initView() {
        mDialogCourseBuyRemindType = (TextView) getViewById(R.id.dialog_course_buy_remind_type);
        mDialogCourseBuyRemindPayNumb = (TextView) getViewById(R.id.dialog_course_buy_remind_moneynumb);
        mDialogCourseBuyRemindPay = (TextView) getViewById(R.id.dialog_course_buy_remind_pay);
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
            case R.id.dialog_course_buy_remind_pay:
                // The listener runs before the dismiss and receives this dialog, with "1" as the
                // pay type every time.
                if (mOnDialogClickListener != null)
                    mOnDialogClickListener.onPayClick(this, "1");
                dismiss();
                break;
        }
    }

    /**
     * No effect before initView or when content is empty, leaving the layout's own text in place.
     */
    public void setPayType(String content) {
        if (mDialogCourseBuyRemindType != null && EmptyUtils.isNotEmpty(content))
            mDialogCourseBuyRemindType.setText(content);
    }

    /**
     * Guarded like setPayType; the Spanned argument lets the amount carry styling.
     */
    public void setPayNumb(Spanned spanned) {
        if (mDialogCourseBuyRemindPayNumb != null && EmptyUtils.isNotEmpty(spanned))
            mDialogCourseBuyRemindPayNumb.setText(spanned);
    }

    /**
     * Writes the message line without a null check, so it needs initView to have run and will
     * accept empty text.
     */
    public void setTipsContent(String content) {
        mDialogCourseBuyRemindType.setText(content);
    }

    /**
     * Changes the confirm button label; like setTipsContent, it requires the views to be bound.
     */
    public void setConfirmText(String content) {
        mDialogCourseBuyRemindPay.setText(content);
    }

    public interface OnDialogClickListener {
        void onPayClick(Dialog dialog, String payType);
    }

    public void setOnDialogClcikListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }
}
