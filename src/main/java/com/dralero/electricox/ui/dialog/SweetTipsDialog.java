/*
 * Shows a centered tips dialog, four fifths of the screen wide, with one cancel action that
 * dismisses it. Text passed to setContent is applied when initView runs, so it only reaches
 * tvTipsContent if it was stored before that call.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dralero.electricox.R;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.widget.ABSDialog;

public class SweetTipsDialog extends ABSDialog {
    private String content;

    public SweetTipsDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    protected void initView() {
        TextView tvTipsContent = (TextView) getViewById(R.id.tvTipsContent);
        TextView tvCancle = (TextView) getViewById(R.id.tvCancle);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SweetTipsDialog.this.dismiss();
            }
        });

        // Empty or null content leaves whatever text the layout defines in tvTipsContent.
        if (!TextUtils.isEmpty(content)) {
            tvTipsContent.setText(content);
        }
    }


    /**
     * Only stores the text; it takes effect the next time initView runs, not immediately.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_sweet_tips_layout;
    }
}
