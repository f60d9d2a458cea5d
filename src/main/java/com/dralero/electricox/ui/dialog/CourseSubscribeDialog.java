/*
 * Shows a centered prompt, four fifths of the screen wide, with three buttons. Cancel closes it,
 * while the door-info and VIP-upgrade buttons only report the tap, with the dialog, to the
 * registered OnDialogClickListener. Without a listener those two buttons do nothing.
 */
package com.dralero.electricox.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralero.electricox.R;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.widget.ABSDialog;

public class CourseSubscribeDialog extends ABSDialog implements View.OnClickListener {

    private OnDialogClickListener mOnDialogClickListener;

    public CourseSubscribeDialog(Context context) {
        super(context, R.style.NormalDialogStyle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Four fifths of the screen width: 1078 px gives 1078 * 4 / 5 = 862. Multiplying first
        // loses less to integer division than 1078 / 5 * 4 = 860.
        params.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_course_subscribe;
    }

    @Override
    protected void initView() {
        TextView tvDoorInfo = getViewById(R.id.tvDoorInfo);
        TextView tvCancle = getViewById(R.id.tvCancle);
        TextView tvVipUpdate = getViewById(R.id.tvVipUpdate);
        tvDoorInfo.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvVipUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //放弃
            case R.id.tvCancle:
                this.dismiss();
                break;
            //查看大门详情
            case R.id.tvDoorInfo:
                // Door-info and VIP taps leave the dialog open; the listener gets the dialog and
                // decides whether to dismiss it.
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.onDoorClick(this);
                }
                break;
            //升级vip
            case R.id.tvVipUpdate:
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.onVipClick(this);

                }
                break;
        }
    }

    public interface OnDialogClickListener {
        void onDoorClick(Dialog dialog);

        //vip升级
        void onVipClick(Dialog dialog);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        mOnDialogClickListener = listener;
    }
}
