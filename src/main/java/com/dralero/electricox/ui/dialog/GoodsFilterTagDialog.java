/*
 * Right-side filter panel listing keyword groups, each with child tags, where the user picks at
 * most one child per group. On construction each child is stamped with its group id, so a tap can
 * record the choice in selectMaps keyed by group and flag only that child as selected. Cancel
 * clears all choices but keeps the panel open. Confirm joins the chosen child ids into a
 * comma-separated string for the listener, then closes the panel.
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
import com.dralero.electricox.adapter.GoodsFilterTagDialogAdapter;
import com.dralero.electricox.bean.BrandAndTagBean;
import com.dralero.electricox.bean.ThirdCatesBean;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.widget.ABSDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Des 商品二级页浏览记录筛选dialog
 */

public class GoodsFilterTagDialog extends ABSDialog implements View.OnClickListener {

    private OnFilterClickListener onFilterClickListener;
    private RecyclerView recyclerView;
    private GoodsFilterTagDialogAdapter rBaseAdapter;
    private List<ThirdCatesBean.DataBean.KeywordBean> keywords;
    /**
     * Snapshot of the values in selectMaps, rebuilt on each confirm before the ids are joined.
     */
    private List<String> selectRuleIds = new ArrayList<>();
    private List<String> selectRuleNames = new ArrayList<>();
    /**
     * Current choice per group: the key is the group id and the value is the chosen child id, so
     * each group holds at most one selection.
     */
    private Map<Integer, String> selectMaps = new HashMap<>();
    private Map<Integer, String> selectValues = new HashMap<>();
    /**
     * Reused buffer for joining the ids; it is cleared at the start of each join.
     */
    private StringBuffer word_ids = new StringBuffer();
    private String wordIdsText;
    private String second_cid;
    private final TextView tv1;

    /**
     * initData uses recyclerView, which is assigned in initView, so the views must already be
     * bound when the constructor body runs.
     */
    public GoodsFilterTagDialog(Context context, List<BrandAndTagBean.DataBean.KeywordBean> keywords) {
        super(context, R.style.RightInRightOutDialogStyle);
        this.second_cid = second_cid;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.RIGHT;
        getWindow().setAttributes(params);
        tv1 = getViewById(R.id.tv1);
        initData(keywords);
    }

    /**
     * Stamps parent ids onto the children, shows the groups in a vertical list, and wires child
     * taps to a single selection per group.
     */
    private void initData(List<BrandAndTagBean.DataBean.KeywordBean> keywordBeans) {
        List<BrandAndTagBean.DataBean.KeywordBean> keywordData = handlerTagData(keywordBeans);
        rBaseAdapter = new GoodsFilterTagDialogAdapter(R.layout.item_dialog_goods_filtertag_layout, keywordData);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(rBaseAdapter);
        rBaseAdapter.setOnChildPositionListener(new GoodsFilterTagDialogAdapter.OnChildClickListener() {
            @Override
            public void success(int childPostion, int fatherPostion) {
                // Records the tap under the child's parentId, replacing any earlier choice in the
                // same group, then flags only the tapped child as selected. Example: for group 5
                // with children 51 and 52, tapping 52 stores 5 to 52, and tapping 51 later
                // replaces it with 5 to 51.
                List<BrandAndTagBean.DataBean.KeywordBean> data = rBaseAdapter.getData();
                BrandAndTagBean.DataBean.KeywordBean keywordBean = data.get(fatherPostion);
                List<BrandAndTagBean.DataBean.KeywordBean.ChildBean> childBeans = keywordBean.getChild();
                BrandAndTagBean.DataBean.KeywordBean.ChildBean childBean = childBeans.get(childPostion);
                int id = childBean.getId();
                int parentId = childBean.getParentId();
                selectMaps.put(parentId,String.valueOf(id));
                for (int i = 0; i < childBeans.size(); i++) {
                    if(i == childPostion){
                        childBeans.get(i).setSelected(true);
                    }else {
                        childBeans.get(i).setSelected(false);
                    }
                }
                childBean.setSelected(true);
                childBeans.set(childPostion,childBean);
                keywordBean.setChild(childBeans);
                data.set(fatherPostion,keywordBean);
                // The adapter is given an empty list and then the updated list, so the changed
                // list is handed over again even though it is the same object the adapter already
                // holds.
                rBaseAdapter.setNewData(new ArrayList<BrandAndTagBean.DataBean.KeywordBean>());
                rBaseAdapter.setNewData(data);
            }
        });
    }

    /**
     * Copies each group's id into all its children so a tap on a child knows which group it
     * belongs to. Groups with a null or empty child list are skipped, and the list is changed in
     * place and returned as it was passed.
     */
    private List<BrandAndTagBean.DataBean.KeywordBean> handlerTagData(List<BrandAndTagBean.DataBean.KeywordBean> keywordBeans) {
        for (int i = 0; i < keywordBeans.size(); i++) {
            int id = keywordBeans.get(i).getId();
            if(keywordBeans.get(i).getChild() != null && keywordBeans.get(i).getChild().size() > 0){
                for (int j = 0; j < keywordBeans.get(i).getChild().size(); j++) {
                    keywordBeans.get(i).getChild().get(j).setParentId(id);
                }
            }
        }
        return keywordBeans;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_goods_filter_tag_layout;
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
            //取消
            case R.id.tvCancle:
                // Cancel clears every choice and unticks every child but leaves the panel open for
                // a new pick.
                selectMaps.clear();
                if(rBaseAdapter != null) {
                    List<BrandAndTagBean.DataBean.KeywordBean> data = rBaseAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        List<BrandAndTagBean.DataBean.KeywordBean.ChildBean> child = data.get(i).getChild();
                        for (int j = 0; child != null && j < child.size(); j++) {
                            child.get(j).setSelected(false);
                        }
                        data.get(i).setChild(child);
                    }
                    rBaseAdapter.setNewData(data);

                }
                break;
            //确定
            case R.id.tvOk:
                // With nothing picked, confirm closes the panel without calling the listener.
                if(!selectMaps.isEmpty()){
                    // HashMap values come in no defined order, so the ids are not necessarily in
                    // the order they were picked.
                    selectRuleIds = new ArrayList<>(selectMaps.values());
                    String wordIds = getWordIds();
                    if(onFilterClickListener != null){
                        onFilterClickListener.onClick(wordIds);
                    }
                }
                GoodsFilterTagDialog.this.dismiss();
                break;
        }
    }

    /**
     * 二级页面打开筛选传递的参数
     */
    private String getWordIds() {
        // Joins the ids with commas and drops the trailing comma the loop leaves: 12 and 7 become
        // 12,7.
        if (word_ids.length() != 0) {
            word_ids.setLength(0);
        }
        if (selectRuleIds.size() > 0) {
            String word_idsText = "";
            for (int j = 0; j < selectRuleIds.size(); j++) {
                word_ids.append(selectRuleIds.get(j) + ",");
            }
            word_idsText = word_ids.deleteCharAt(word_ids.length() - 1).toString();
            wordIdsText = word_idsText;
        }
        // When there are no ids, the previous result is returned, which is null before any join;
        // confirm only calls this with at least one id.
        return wordIdsText;
    }


    public interface OnFilterClickListener {

        void onClick(String ids);
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        onFilterClickListener = listener;
    }
}
