/*
 * The caller picks the theme, and the constructor sizes the window; ABSDialog's initView finds the
 * text view and wires both buttons. initContent writes into the view that initView found, so it
 * works only once initView has run. The listener is read at tap time, so it may be set before or
 * after showing.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralero.electricox.R;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.widget.ABSDialog;

/**
 * Centered question with cancel and sure buttons. Both close the dialog; sure also tells the
 * listener.
 */
public class CenterTipsDialog extends ABSDialog {

    private TextView tvContent;
    private OnDialogClickListener listener;

    public CenterTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Changes to these attributes take effect through the setAttributes call below.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Four fifths of the screen width, e.g. 1080 px gives 864 px.
        layoutParams.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_center_tips;
    }

    @Override
    protected void initView() {
        tvContent = (TextView) getViewById(R.id.tv_center_tips_content);
        getViewById(R.id.tv_center_tips_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getViewById(R.id.tv_center_tips_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first means the dialog is already gone when the listener runs.
                dismiss();
                // With no listener set, sure only closes the dialog.
                if (listener != null) {
                    listener.sure();
                }
            }
        });
    }

    /** The question shown. */
    public void initContent(String content) {
        tvContent.setText(content);
    }

    /** Same as show(). */
    public void showDialog() {
        show();
    }

    /**
     * Replaces any earlier listener; null turns sure into a plain close.
     */
    public void setListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        void sure();
    }
}
