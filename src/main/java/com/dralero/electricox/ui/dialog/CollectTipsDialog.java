/*
 * The constructor fixes the centred theme and sizes the window, and ABSDialog's initView wires the
 * two buttons. The caller sets the delete listener, which is read only when sure is tapped, so it
 * can be set before or after the dialog is shown.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dralero.electricox.R;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.widget.ABSDialog;

/**
 * Asks whether to clear all favourites. Both buttons close the dialog; sure also tells the
 * listener.
 */
public class CollectTipsDialog extends ABSDialog {

    /**
     * May stay null, in which case sure only closes the dialog.
     */
    private OnDeleteListener onDeleteListener;

    public CollectTipsDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Four fifths of the screen width, e.g. 1080 px gives 864 px.
        layoutParams.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        // The width, height and gravity set above only apply once written back here.
        getWindow().setAttributes(layoutParams);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_collect_tips;
    }

    @Override
    protected void initView() {
        getViewById(R.id.tv_collect_tips_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getViewById(R.id.tv_collect_tips_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing before calling the listener means the dialog is already gone when
                // onDelete runs.
                dismiss();
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener.
     */
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
