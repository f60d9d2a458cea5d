/*
 * Bottom sheet offering three share targets plus a cancel button. One click handler maps each
 * target view to a numeric type for the listener and leaves closing to it, while cancel dismisses
 * directly.
 */
package com.dralero.electricox.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.ABSDialog;

public class ShareDialog extends ABSDialog implements View.OnClickListener {

    private OnShareTypeClickListener onShareTypeClickListener;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.BottomInBottomOutDialogStyle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // The wechat view gives 1, the weibo view 2 and the qq view 3. The dialog is passed along
        // and not dismissed here, so the listener has to close it.
        switch (v.getId()) {
            case R.id.tv_dialog_share_wechat:
                // A target tap with no listener set does nothing.
                if (onShareTypeClickListener != null) {
                    onShareTypeClickListener.onShareClick(1, this);
                }
                break;
            case R.id.tv_dialog_share_weibo:
                if (onShareTypeClickListener != null) {
                    onShareTypeClickListener.onShareClick(2, this);
                }
                break;
            case R.id.tv_dialog_share_qq:
                if (onShareTypeClickListener != null) {
                    onShareTypeClickListener.onShareClick(3, this);
                }
                break;
            case R.id.tv_dialog_share_cancele:
                this.dismiss();
                break;
        }
    }

    /**
     * All four views use the dialog itself as their click listener.
     */
    @Override
    protected void initView() {
        TextView wechatShare = findViewById(R.id.tv_dialog_share_wechat);
        TextView weiboShare = findViewById(R.id.tv_dialog_share_weibo);
        TextView qqShare = findViewById(R.id.tv_dialog_share_qq);
        TextView cancleShare = findViewById(R.id.tv_dialog_share_cancele);
        cancleShare.setOnClickListener(this);
        qqShare.setOnClickListener(this);
        wechatShare.setOnClickListener(this);
        weiboShare.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_share;
    }

    public void setOnShareTypeClickListener(OnShareTypeClickListener onShareTypeClickListener) {
        this.onShareTypeClickListener = onShareTypeClickListener;
    }

    /**
     * type is 1, 2 or 3, as mapped in onClick.
     */
    public interface OnShareTypeClickListener {
        void onShareClick(int type, Dialog dialog);
    }
}
