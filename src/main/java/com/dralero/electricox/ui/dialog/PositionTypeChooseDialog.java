/*
 * Bottom sheet listing position categories for a single choice. The constructor sizes the window
 * and builds the adapter over the given list; that step uses recyclerView, so it relies on
 * initView having already looked it up. A row tap stores the chosen id and name in selectMaps and
 * updates the check icons. OK requires a choice, joins the stored values into a comma string,
 * passes selectMaps itself to the listener and dismisses, while Cancel clears the choice and
 * dismisses.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.R;
import com.dralero.electricox.bean.CooperationFindJobPosBean;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.widget.ABSDialog;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PositionTypeChooseDialog extends ABSDialog implements View.OnClickListener {

    private OnReportPostClickListener onReportPostClickListener;

    private RecyclerView recyclerView;
    private BaseQuickAdapter rBaseAdapter;
    /**
     * Filled from selectMaps' values on OK, so it holds both the id and the name.
     */
    private List<String> selectRuleIds = new ArrayList<>();
    /**
     * Holds at most one choice, under the keys "id" and "name"; an empty map means nothing is
     * chosen.
     */
    private Map<String,String > selectMaps= new HashMap<>();
    /**
     * Reused buffer for the comma-joined values; s keeps the last joined result.
     */
    private StringBuffer word_ids = new StringBuffer();
    private String second_cid;
    private String s;

    public PositionTypeChooseDialog(Context context, List<CooperationFindJobPosBean.DataBean> mlist) {
        super(context, R.style.BottomInBottomOutDialogStyle);
        second_cid = second_cid;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        initData(mlist);
    }

    private void initData(List<CooperationFindJobPosBean.DataBean> mlist) {
        rBaseAdapter = new BaseQuickAdapter<CooperationFindJobPosBean.DataBean, BaseViewHolder>(R.layout.item_dialog_repost_post_layout) {
            @Override
            protected void convert(BaseViewHolder helper, CooperationFindJobPosBean.DataBean item) {
                TextView reason = helper.itemView.findViewById(R.id.reason);
                reason.setText(item.getName());
                CircleImageView check = helper.itemView.findViewById(R.id.check);
                // Compares the row's id as a string with the stored "id", so only matching rows
                // show the filled icon when bound, and an empty map leaves every row unchecked.
                check.setImageResource((item.getId() + "").equals(selectMaps.get("id"))
                        ? R.mipmap.icon_reward_is : R.mipmap.icon_reward);
            }
        };
        rBaseAdapter.setNewData(mlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(rBaseAdapter);
        rBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Resets the icon on every attached row. convert sets the icon from the stored
                // choice when a row is bound.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    CircleImageView checkBox = recyclerView.getChildAt(i).findViewById(R.id.check);
                    checkBox.setImageResource(R.mipmap.icon_reward);
                }

                // 按适配器位置查找条目，列表滚动后子视图下标与位置不一致
                View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
                // findViewByPosition returns null for an off-screen row; that row is then marked
                // only when it is bound later, from the stored choice.
                if (itemView != null) {
                    CircleImageView childAt = (CircleImageView) itemView.findViewById(R.id.check);
                    childAt.setImageResource(R.mipmap.icon_reward_is);
                }

                CooperationFindJobPosBean.DataBean bean= (CooperationFindJobPosBean.DataBean) adapter.getData().get(position);
                //保存选中的id和名称
                selectMaps.clear();
                selectMaps.put("id",bean.getId()+"");
                selectMaps.put("name",bean.getName());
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
                // Dropping the choice means a reopened dialog shows no check, and OK would ask for
                // a choice again.
                selectMaps.clear();

                dismiss();
                break;
            case R.id.tvOk:
                // With nothing chosen, OK shows a toast and keeps the dialog open.
                if(!selectMaps.isEmpty()){
                    // HashMap value order is not fixed, so the id and the name may come out in
                    // either order.
                    selectRuleIds = new ArrayList<>(selectMaps.values());
                    getWordIds();
                    if (onReportPostClickListener != null) {
                        // The listener gets the live selectMaps, not a copy; a later Cancel on
                        // this dialog clears that same map.
                        onReportPostClickListener.onClick(selectMaps);
                    }
                    dismiss();
                }else {
                    showToast("请选择职位类别！");
                }

                break;
        }
    }

    private String  getWordIds(){
        if (word_ids.length() !=0) {//防止返回时长度累加
            word_ids.setLength(0);
        }
        // For the values "7" and "Welder" this builds "7,Welder," and then deletes the trailing
        // comma to give "7,Welder"; with no values, s keeps its previous result, which is null at
        // first.
        if(selectRuleIds.size()>0){
            for (int i = 0; i < selectRuleIds.size(); i++) {
                word_ids.append(selectRuleIds.get(i)+",");
            }
            s = word_ids.deleteCharAt(word_ids.length() - 1).toString();
        }

        return s;
    }

    public void setOnReportPostClickListener(OnReportPostClickListener onReportPostClickListener) {
        this.onReportPostClickListener = onReportPostClickListener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_report_post_layout;
    }


    public interface OnReportPostClickListener {
        void onClick(Map<String, String> selectMaps);
    }
}
