/*
 * Bottom sheet, full width and content height, offering gallery, camera or cancel. Gallery and
 * camera taps dismiss the dialog and then call the matching OnClickPictureListener method; Cancel
 * only dismisses.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.ABSDialog;

public class PictureSelectDialog extends ABSDialog {
    private OnClickPictureListener onClickPictureListener;
    public PictureSelectDialog(Context context) {
        super(context,R.style.BottomInBottomOutDialogStyle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    @Override
    protected void initView() {
        TextView tvPictures = getViewById(R.id.tvPictures);
        TextView tvTakePhoto = getViewById(R.id.tvtakePhoto);
        // Cancel dismisses whether or not a listener is set.
        getViewById(R.id.tvCancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvPictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener this button does nothing, not even dismiss; with one, the
                // dialog closes before openPictures runs.
                if (onClickPictureListener!=null){
                    dismiss();
                    onClickPictureListener.openPictures();
                }
            }
        });
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the gallery button: the dialog closes before openCamera runs, and
                // only when a listener is set.
                if (onClickPictureListener!=null){
                    dismiss();
                    onClickPictureListener.openCamera();
                }
            }
        });
    }
    public interface OnClickPictureListener{
        void openPictures();
        void openCamera();
    }

    public void setOnClickPictureListener(OnClickPictureListener onClickPictureListener) {
        this.onClickPictureListener = onClickPictureListener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_picture_select_layout;
    }
}
