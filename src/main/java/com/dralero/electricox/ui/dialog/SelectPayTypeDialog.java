/*
 * Bottom sheet that shows an amount and offers three payment options, tracked in type, with one
 * option highlighted at a time. OK dismisses and then reports type to the listener. The back icon
 * reports a cancel, passing the dialog, without dismissing it. Both callbacks run only when
 * AppUtil.isFastClick() returns true.
 */
package com.dralero.electricox.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dralero.electricox.R;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.widget.ABSDialog;

public class SelectPayTypeDialog extends ABSDialog implements View.OnClickListener {

    private OnClickPayTypeListener onClickPayTypeListener;
    private TextView tvMoney;
    /**
     * Defaults to 2, matching the option that initView highlights first.
     */
    private int type = 2;//支付方式 1、余额 2、支付宝 3、微信
    private Context context;

    public SelectPayTypeDialog(@NonNull Context context, String money) {
        super(context, R.style.BottomInBottomOutDialogStyle);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        // The amount gets a yuan sign prefix, so "12.50" shows as "¥12.50".
        tvMoney.setText("¥" + money);
        this.context = context;
    }

    @Override
    protected void initView() {
        ImageView ivBack = getViewById(R.id.ivBack);
        tvMoney = getViewById(R.id.tvMoney);
        TextView tvBalance = getViewById(R.id.tvBalance);
        TextView tvAlipay = getViewById(R.id.tvAlipay);
        TextView tvWechat = getViewById(R.id.tvWechat);
        TextView tvOk = getViewById(R.id.tvOk);
        // The initial highlight mirrors the default type.
        tvBalance.setSelected(false);
        tvAlipay.setSelected(true);
        tvWechat.setSelected(false);
        ivBack.setOnClickListener(this);
        // Each option sets type and highlights only itself, so the three selected states stay in
        // step with type.
        tvBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                tvBalance.setSelected(true);
                tvAlipay.setSelected(false);
                tvWechat.setSelected(false);
            }
        });
        tvAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                tvBalance.setSelected(false);
                tvAlipay.setSelected(true);
                tvWechat.setSelected(false);
            }
        });
        tvWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                tvAlipay.setSelected(false);
                tvBalance.setSelected(false);
                tvWechat.setSelected(true);
            }
        });
        //确定点击
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on OK even when no listener is set or the click check fails.
                dismiss();
                if (onClickPayTypeListener != null) {
                    if (AppUtil.isFastClick()) {
                        onClickPayTypeListener.ClickType(type);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_select_pay_type_layout;
    }

    /**
     * Only the back icon is routed here; the options and OK have their own listeners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                if (onClickPayTypeListener != null && AppUtil.isFastClick()) {
                    onClickPayTypeListener.canclePay(this);
                }
                break;
        }
    }

    /**
     * ClickType receives 1, 2 or 3; canclePay receives this dialog so the caller decides whether
     * to close it.
     */
    public interface OnClickPayTypeListener {
        void ClickType(int type);

        void canclePay(Dialog dialog);
    }

    public void setOnClickPayTypeListener(OnClickPayTypeListener onClickPayTypeListener) {
        this.onClickPayTypeListener = onClickPayTypeListener;
    }
}
