package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.ABSDialog;

/**
 * Full-width bottom sheet asking whether to add photos or a video to a post. Cancel just
 * dismisses; show builds and shows it in one call.
 */
public class CameraImageOrVideoDialog extends ABSDialog implements View.OnClickListener {

    private OnDialogClickListener mOnDialogClickListener;

    public CameraImageOrVideoDialog(Context context) {
        super(context, R.style.BottomInBottomOutDialogStyle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    /**
     * Shows the sheet; the listener is told which of photos or video was chosen.
     */
    public static void show(Context context, OnDialogClickListener listener) {
        CameraImageOrVideoDialog dialog = new CameraImageOrVideoDialog(context);
        dialog.mOnDialogClickListener = listener;
        dialog.show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_camera_image_or_video;
    }

    @Override
    protected void initView() {
        TextView tvImage = getViewById(R.id.tvImage);
        TextView tvVideo = getViewById(R.id.tvVideo);
        TextView tvCancle = getViewById(R.id.tvCancle);
        tvImage.setOnClickListener(this);
        tvVideo.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
    }

    /**
     * Every choice closes the sheet first; photos and video then call the listener.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            //图片
            case R.id.tvImage:
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.image();
                }
                break;
            //视频
            case R.id.tvVideo:
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.video();
                }
                break;
        }
    }

    public interface OnDialogClickListener {
        //选择图片
        void image();

        //选择视频
        void video();
    }
}
