/*
 * Collects a specification name in a centred dialog and hands the trimmed text to a registered
 * listener. The constructor sizes the window. initView finds the name field and wires the close
 * and confirm buttons to onClick. onClick dismisses on close, and on confirm validates the text,
 * notifies the listener and then dismisses.
 */
package com.dralero.electricox.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flyco.roundview.RoundTextView;
import com.dralero.electricox.R;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.widget.ABSDialog;
import com.dralero.electricox.widget.CircleImageView;

public class AddSpecificationDialog extends ABSDialog implements View.OnClickListener {
    /**
     * Optional; when unset, a valid confirm still dismisses the dialog but the entered name is
     * dropped.
     */
    private OnDialogClickListener mOnDialogClickListener;

    private EditText dialog_add_specification_name;

    public AddSpecificationDialog(Context context) {
        super(context, R.style.NormalDialogStyle);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives 1080
        // * 4 / 5 = 864 pixels.
        attributes.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_add_specification;
    }

    @Override
    protected void initView() {
        // Kept as a field because onClick reads it later; the two buttons are only needed for
        // wiring here.
        dialog_add_specification_name = (EditText) getViewById(R.id.dialog_add_specification_name);
        RoundTextView dialog_add_specification_confirm = (RoundTextView) getViewById(R.id.dialog_add_specification_confirm);
        CircleImageView dialog_add_specification_close = (CircleImageView) getViewById(R.id.dialog_add_specification_close);

        dialog_add_specification_close.setOnClickListener(this);
        dialog_add_specification_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_add_specification_close:
                dismiss();
                break;
            case R.id.dialog_add_specification_confirm:
                // Trimming first means input of only spaces counts as empty, and the listener
                // never sees leading or trailing blanks.
                String trim = dialog_add_specification_name.getText().toString().trim();
                if (trim.isEmpty()) {
                    showToast("请输入规格名称");
                    // Returning here keeps the dialog open so the user can enter a name.
                    return;
                }
                if (mOnDialogClickListener != null) {
                    // The listener runs before dismissal and receives this dialog along with the
                    // name.
                    mOnDialogClickListener.onClick(this, trim);
                }
                dismiss();
                break;
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        void onClick(Dialog dialog, String name);
    }
}
