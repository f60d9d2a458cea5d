/*
 * Bottom-sheet dialog for choosing one return-and-refund reason from a fixed list of five. The
 * chosen row index lives in type, which both the adapter's binding and its click handler share. A
 * click stores the position and rebinds every row, so only that row's checkbox shows as checked.
 * The OK button rejects an empty choice with a toast; otherwise it dismisses and reports a
 * one-based reason code together with its text.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.R;
import com.dralero.electricox.adapter.RBaseAdapter;
import com.dralero.electricox.adapter.RViewHolder;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.widget.ABSDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退货退款
 */
public class ApplyReturnMoneyDialog extends ABSDialog {

    /**
     * Zero-based position of the chosen reason; -1 means nothing has been picked yet, which also
     * leaves every checkbox unchecked.
     */
    private int type = -1;
    private OnClickListener onClickListener;

    public ApplyReturnMoneyDialog(Context context) {
        super(context, R.style.BottomInBottomOutDialogStyle);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Full width and anchored to the bottom of the screen, with height following the content.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_apply_return_money_layout;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = (RecyclerView) getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<String> list = new ArrayList<>();
        list.add("不喜欢/不想要");
        list.add("空包裹");
        list.add("快递/物流一直未送到");
        list.add("快递/物流无跟踪记录");
        list.add("货物破损已拒签");
        RBaseAdapter<String> adapter = new RBaseAdapter<String>(getContext(), R.layout.item_dialog_apply_return_money_layout, list) {

            @Override
            protected void fillItem(RViewHolder holder, String s, int position) {
                CheckBox cb = (CheckBox) holder.getView(R.id.cb);
                cb.setText(s);
                // The checked state comes from type rather than from the view, so recycled rows
                // show the right state after a rebind.
                cb.setChecked(type == position);
            }

            @Override
            protected int getViewType(String s, int position) {
                return 0;
            }
        };
        adapter.setOnItemClickListener(new RBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RViewHolder holder, View view, int position) {
                type = position;
                // A full refresh is needed so that the previously checked row is unchecked as
                // well.
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
        TextView tvOk = (TextView) getViewById(R.id.tvOk);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 is the no-selection value that type starts with.
                if (type == -1) {
                    ToastUtils.showToast("退款原因不能为空");
                    return;
                }
                // Without a listener the click does nothing further and the dialog stays open.
                if (onClickListener != null) {
                    dismiss();
                    // type + 1 turns the position into a one-based code: picking the third row
                    // (position 2) sends 3 together with that row's text from the adapter's data
                    // list.
                    onClickListener.onClick(type + 1, adapter.data.get(type));
                }
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int type, String reason);
    }
}
