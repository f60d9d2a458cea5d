/*
 * Shows a centred prompt dialog, 4/5 of the screen wide, with door info, certified wholesaler,
 * update and cancel actions. The base dialog inflates the layout named by getLayoutResId and calls
 * initView to wire the buttons. Each of the three action buttons dismisses the dialog and then
 * forwards the tap to the one listener registered through setOnClickListener.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.dralero.electricox.R;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.widget.ABSDialog;

public class IsUpdateDialog extends ABSDialog {

    public IsUpdateDialog(Context context) {
        super(context, R.style.NormalDialogStyle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is computed in ints with the multiply done first, so a 1080 px wide screen
        // gives 4320 / 5 = 864 px.
        params.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        // The attributes object is edited in place and then written back here so that the new size
        // and gravity take effect.
        getWindow().setAttributes(params);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_isupdate_layout;
    }

    @Override
    protected void initView() {
        RoundTextView tvDoorInfo = getViewById(R.id.tvDoorInfo);
        RoundTextView certifiedWholesaler = getViewById(R.id.certifiedWholesaler);
        TextView tvUpdate = getViewById(R.id.tvUpdate);
        TextView tvCancle = getViewById(R.id.tvCancle);

        tvDoorInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored and the dialog stays open. With one
                // set, the dialog is dismissed before the callback runs.
                if(null != onClickListener){
                    dismiss();
                    onClickListener.DoorInfo();
                }
            }
        });
        certifiedWholesaler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != onClickListener){
                    dismiss();
                    onClickListener.CertifiedWholesaler();
                }
            }
        });

        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != onClickListener){
                    dismiss();
                    onClickListener.Update();
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses whether or not a listener is set.
                dismiss();
            }
        });
    }

    /**
     * Each method matches one action button. On a tap, only that button's method is called, once,
     * after the dialog has been dismissed.
     */
    public interface OnClickListener {
        void DoorInfo();
        void CertifiedWholesaler();
        void Update();
    }

    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
