/*
 * Shows a centred dialog, 4/5 of the screen wide, with door info and certified wholesaler actions
 * and an image view that closes it. After the base dialog inflates the layout, initView wires the
 * views. Both action buttons dismiss the dialog and then call the matching method of the listener
 * set through setOnClickListener.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.flyco.roundview.RoundTextView;
import com.dralero.electricox.R;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.widget.ABSDialog;
import com.dralero.electricox.widget.CircleImageView;

public class IsUpdatePersonalInfoDialog extends ABSDialog {

    public IsUpdatePersonalInfoDialog(Context context) {
        super(context, R.style.NormalDialogStyle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width uses int math with the multiply first, so a 720 px screen gives 2880 / 5 = 576
        // px.
        params.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_isupdate_personal_info_layout;
    }

    @Override
    protected void initView() {
        RoundTextView tvDoorInfo = getViewById(R.id.tvDoorInfo);
        RoundTextView certifiedWholesaler = getViewById(R.id.certifiedWholesaler);
        CircleImageView tvCancle = getViewById(R.id.tvCancle);

        tvDoorInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, an action tap neither dismisses nor calls anything. Only the
                // cancel image always closes the dialog.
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
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * There is one callback per action button, and the dialog is already dismissed when either one
     * runs.
     */
    public interface OnClickListener {
        void DoorInfo();
        void CertifiedWholesaler();
    }

    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
