/*
 * Full-screen update prompt. The constructor sizes the window to match its parent and writes the
 * update notes into tv_content. initView wires the close icon and the update-now text to this
 * class's onClick and sets up a list adapter for update rows. Neither button dismisses the dialog
 * itself: onClick forwards the choice to the OnUpDateListener, which receives the dialog and, when
 * updating, the update-now TextView. With no listener set, both taps do nothing.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dralero.electricox.R;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.widget.ABSDialog;

public class UpAppDialog extends ABSDialog implements View.OnClickListener {

    private BaseQuickAdapter upDateAdapter;
    private TextView upDateApk;
    private OnUpDateListener onUpDateListener;

    public UpAppDialog(@NonNull Context context, String upDataContent) {
        super(context, R.style.NormalDialogStyle);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        initData(upDataContent);
    }

    /**
     * Called from the constructor after super, so tv_content must already be part of the dialog's
     * view. Null or empty text is shown as an empty string.
     */
    private void initData(String upDataContent) {
        //更新内容
        TextView tvUpDateContent = (TextView) getViewById(R.id.tv_content);
        tvUpDateContent.setText(StringUtils.isEmpty(upDataContent) ? "" : upDataContent);
    }

    @Override
    protected void initView() {
        ImageView ivDismiss = (ImageView) getViewById(R.id.iv_dismiss);
        upDateApk = (TextView) getViewById(R.id.tv_app_update_now);
        ivDismiss.setOnClickListener(this);
        upDateApk.setOnClickListener(this);

        RecyclerView rlvUpdateContent = (RecyclerView) getViewById(R.id.rlv_update_content);

        upDateAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_update_app) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                LinearLayout llUpdate = (LinearLayout) helper.getView(R.id.ll_update);
                // Only the first three rows, positions 0 to 2, show their ll_update container;
                // position 3 and beyond set it to GONE, so those rows take no space.
                if (helper.getAdapterPosition() <= 2) {
                    llUpdate.setVisibility(View.VISIBLE);
                    // tv_app_update is hidden but still given the item text, so the text is in
                    // place if that view is made visible.
                    helper.setVisible(R.id.tv_app_update, false);
                    helper.setText(R.id.tv_app_update, item);
                } else {
                    llUpdate.setVisibility(View.GONE);
                }
            }
        };
        rlvUpdateContent.setLayoutManager(new LinearLayoutManager(mContext));
        rlvUpdateContent.setAdapter(upDateAdapter);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_dismiss) {
            if (onUpDateListener != null) {
                onUpDateListener.onDismissUpDate(this);
            }
        } else if (id == R.id.tv_app_update_now) {
            // upDateApk is handed to the listener so the listener can act on that TextView
            // directly.
            if (onUpDateListener != null && upDateApk != null) {
                //开始更新
                onUpDateListener.onUpdate(this, upDateApk);
            }
        }
    }

    public void setOnUpDateListener(OnUpDateListener onUpDateListener) {
        this.onUpDateListener = onUpDateListener;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_update_app;
    }

    /**
     * Both callbacks receive the dialog, so the listener decides when to dismiss it.
     */
    public interface OnUpDateListener {
        void onUpdate(ABSDialog upAppDialog, TextView tvUpDateApk);

        void onDismissUpDate(ABSDialog upAppDialog);
    }
}
