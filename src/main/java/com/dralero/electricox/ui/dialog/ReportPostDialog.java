/*
 * Shows a bottom sheet of report reasons with a single-choice check mark, and hands the chosen
 * reason's id and name to a listener on confirm. A row's check image is set in convert by
 * comparing its id text with selectMaps' "id". On a tap it is set directly: every attached row is
 * reset and the tapped one is marked. Confirm with no choice shows a toast and keeps the dialog
 * open. Otherwise it passes selectMaps itself to the listener and dismisses. Cancel empties
 * selectMaps before dismissing.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.R;
import com.dralero.electricox.bean.MaintenanceExchangeDetailReportBean;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.widget.ABSDialog;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportPostDialog extends ABSDialog implements View.OnClickListener {
    private RecyclerView recyclerView;
    private BaseQuickAdapter rBaseAdapter;
    private OnReportPostClickListener onReportPostClickListener;
    private List<String> selectRuleIds = new ArrayList<>();
    /**
     * Holds "id" and "name" of the tapped reason; it is empty before any tap and after cancel.
     */
    private Map<String, String> selectMaps = new HashMap<>();
    /**
     * Scratch buffer for getWordIds' comma join; emptied at the start of each call.
     */
    private StringBuffer word_ids = new StringBuffer();
    private String joinedWordIds;
    private String second_cid;

    public ReportPostDialog(Context context, List<MaintenanceExchangeDetailReportBean.DataBean> datas) {
        super(context, R.style.BottomInBottomOutDialogStyle);
        second_cid = second_cid;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // initData dereferences recyclerView, which only initView assigns, so initView has to have
        // run before this.
        initData(datas);
    }

    private void initData(List<MaintenanceExchangeDetailReportBean.DataBean> datas) {
        rBaseAdapter = new BaseQuickAdapter<MaintenanceExchangeDetailReportBean.DataBean, BaseViewHolder>(R.layout.item_dialog_repost_post_layout) {

            @Override
            protected void convert(BaseViewHolder helper, MaintenanceExchangeDetailReportBean.DataBean item) {
                ((TextView) helper.itemView.findViewById(R.id.reason)).setText(item.getName());
                ((CircleImageView) helper.itemView.findViewById(R.id.check)).setImageResource((item.getId() + "").equals(selectMaps.get("id"))
                        ? R.mipmap.icon_reward_is : R.mipmap.icon_reward);
            }
        };
        rBaseAdapter.setNewData(datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(rBaseAdapter);
        rBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the rows attached right now are reset; rows off screen get their image from
                // convert when they are bound again.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    CircleImageView check = recyclerView.getChildAt(i).findViewById(R.id.check);
                    check.setImageResource(R.mipmap.icon_reward);
                }
                CircleImageView checks = view.findViewById(R.id.check);
                checks.setImageResource(R.mipmap.icon_reward_is);
                MaintenanceExchangeDetailReportBean.DataBean cateBean = (MaintenanceExchangeDetailReportBean.DataBean) adapter.getData().get(position);
                // Clearing first keeps one reason selected; a new tap replaces both keys.
                selectMaps.clear();
                selectMaps.put("id", cateBean.getId() + "");
                selectMaps.put("name", cateBean.getName());
            }
        });
    }

    @Override
    protected void initView() {
        TextView tvCancle = getViewById(R.id.tvCancle);
        TextView tvOk = getViewById(R.id.tvOk);
        recyclerView = getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        tvCancle.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancle:
                // The listener may hold this same map object from an earlier confirm, so clearing
                // it also empties what the listener holds. After cancel no row shows as checked on
                // rebind, and confirm needs a new tap.
                selectMaps.clear();
                dismiss();
                break;
            case R.id.tvOk:
                if (!selectMaps.isEmpty()) {
                    this.selectRuleIds = new ArrayList<String>(selectMaps.values());
                    // The joined string is discarded; the listener receives the map instead.
                    getWordIds();
                    if (onReportPostClickListener != null) {
                        onReportPostClickListener.onClick(selectMaps);
                    }
                    dismiss();
                } else {
                    // The toast asks the user to choose a report reason, and the dialog stays open
                    // so they can.
                    showToast("请选择举报原因！");
                }
                break;
            default:
                break;
        }
    }

    private String getWordIds() {
        if (word_ids.length() != 0) word_ids.setLength(0);
        if (selectRuleIds.size() > 0) {
            for (int i = 0; i < selectRuleIds.size(); i++) {
                word_ids.append(selectRuleIds.get(i) + ",");
            }
            // For the values "3" and "name" this gives "3,name" or "name,3", depending on HashMap
            // iteration order.
            joinedWordIds = word_ids.deleteCharAt(word_ids.length() - 1).toString();
        }
        return joinedWordIds;
    }

    public void setOnReportPostClickListener(OnReportPostClickListener onReportPostClickListener) {
        this.onReportPostClickListener = onReportPostClickListener;
    }

    public interface OnReportPostClickListener {
        /**
         * Receives selectMaps itself, with keys "id" and "name".
         */
        void onClick(Map<String, String> taskId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_report_post_layout;
    }

}
