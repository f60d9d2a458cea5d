/*
 * Password-entry payment dialog that cannot be dismissed by touching outside it or pressing back,
 * so it closes only through its own links or through the caller. The forgot-password link opens
 * PayPwdActivity, dismisses the dialog and sets a flag the caller can read through isShowInputPwd.
 * The close icon does not dismiss; it hands the dialog to the OnClickCanclePay listener.
 */
package com.dralero.electricox.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralero.electricox.R;
import com.dralero.electricox.ui.activity.MyOrderActivity;
import com.dralero.electricox.ui.activity.PayPwdActivity;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.widget.ABSDialog;

/**
 * describe:输入密码支付
 */
public class PayPwdDilaog extends ABSDialog implements View.OnClickListener{
    private OnClickCanclePay onClickCanclePay;
    /**
     * Starts false and is only set true by the forgot-password link; nothing here resets it.
     */
    private boolean showInputPwd = false;
    private Context context;

    public PayPwdDilaog(Context context) {
        super(context, R.style.NormalDialogStyle);
        setCanceledOnTouchOutside(false);// 点击屏幕不消失
        setCancelable(false);// 点击返回键不消失
        this.context = context;
    }
    @Override
    protected void initView() {
        TextView tv_forget_pwd = (TextView) getViewById(R.id.tv_forget_pwd);
        tv_forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), PayPwdActivity.class));
                dismiss();
                // Set after dismiss, so the flag is true once the dialog has closed through this
                // link.
                setShowInputPwd(true);
            }
        });
        ImageView imgClose = (ImageView) getViewById(R.id.img_close);
        imgClose.setOnClickListener(this);


    }

    private void jumpToOrderPage() {
        // Starts the order list with "type" 0, and only when a context was given.
        if (EmptyUtils.isNotEmpty(context)){
            Intent intent = new Intent(context, MyOrderActivity.class);
            intent.putExtra("type",0);
            context.startActivity(intent);
        }
    }

    public void setOnClickCanclePay(OnClickCanclePay onClickCanclePay) {
        this.onClickCanclePay = onClickCanclePay;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_close:
                // With no listener set, the close icon does nothing, and because the dialog is not
                // cancelable it then stays open.
                if (onClickCanclePay!=null){
                    onClickCanclePay.canclePay(PayPwdDilaog.this);
                }
                break;
        }
    }

    public boolean isShowInputPwd() {
        return showInputPwd;
    }

    public void setShowInputPwd(boolean showInputPwd) {
        this.showInputPwd = showInputPwd;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pay_pwd_dialog_layout;
    }

    /**
     * @describe 点击关闭按钮，取消支付
     */
    public interface OnClickCanclePay{
        /**
         * Receives this dialog so that the listener decides whether to dismiss it.
         */
        void canclePay(Dialog dialog);
    }


}
