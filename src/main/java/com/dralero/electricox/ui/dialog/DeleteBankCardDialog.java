/*
 * Bottom sheet asking the user to confirm deletion of a bank card. Cancel just closes it, and
 * delete closes it and then notifies the OnDeleteListener. The dialog removes nothing itself, so
 * the listener must be set before the sheet is shown.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.ABSDialog;

/**
 * @Des 删除银行卡dialog
 */

public class DeleteBankCardDialog extends ABSDialog {

    private OnDeleteListener onDeleteListener;

    public DeleteBankCardDialog(Context context){
        super(context, R.style.BottomInBottomOutDialogStyle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_delete_bank_car_layout;
    }

    @Override
    protected void initView() {
        TextView tvDelete = getViewById(R.id.tvDelete);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the delete tap does nothing and the sheet stays open; with
                // one, the sheet closes first and then the listener runs.
                if(onDeleteListener != null){
                    DeleteBankCardDialog.this.dismiss();
                    onDeleteListener.onDelete();
                }
            }
        });

        TextView tvCancle = getViewById(R.id.tvCancle);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteBankCardDialog.this.dismiss();
            }
        });
    }

    public interface OnDeleteListener{
        void onDelete();
    }

    public void setOnDeleteListener(OnDeleteListener listener){
        onDeleteListener = listener;
    }
}
