/*
 * Shows a bottom sheet of named category rows with a single-choice check mark, and hands the
 * chosen row's id and name to a listener on confirm. The check image comes from two places.
 * convert compares each row's id, as text, with selectMaps' "id", and a tap resets the images of
 * the attached rows directly and marks the tapped one. Confirm passes selectMaps itself, the same
 * object later taps clear and refill, and then dismisses. Cancel dismisses too. setTitle only
 * works after initView has assigned title.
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
import com.dralero.electricox.bean.CourseServiceInfoCommCateBean;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.widget.ABSDialog;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostTypeDialog extends ABSDialog implements View.OnClickListener {
    private RecyclerView recyclerView;
    private BaseQuickAdapter rBaseAdapter;
    private OnPostTypeClickListener onPostTypeClickListener;
    private TextView title;
    private List<String> selectRuleIds = new ArrayList<>();
    /**
     * Holds "id" and "name" of the last tapped row, or nothing before any tap.
     */
    private Map<String, String> selectMaps = new HashMap<>();
    /**
     * Scratch buffer for getWord's comma join; emptied at the start of each call.
     */
    private StringBuffer word_ids = new StringBuffer();
    private String joinedWordIds;
    private String second_cid;

    public PostTypeDialog(Context context, List<CourseServiceInfoCommCateBean.DataBean> datas) {
        super(context, R.style.BottomInBottomOutDialogStyle);
        second_cid = second_cid;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        initData(datas);
    }

    private void initData(List<CourseServiceInfoCommCateBean.DataBean> datas) {
        rBaseAdapter = new BaseQuickAdapter<CourseServiceInfoCommCateBean.DataBean, BaseViewHolder>(R.layout.item_dialog_repost_post_layout) {

            @Override
            protected void convert(BaseViewHolder helper, CourseServiceInfoCommCateBean.DataBean item) {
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
                // Only the row views attached right now are reset here. Rows off screen pick up
                // their image from convert when they are bound again, and convert reads
                // selectMaps.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    CircleImageView check = recyclerView.getChildAt(i).findViewById(R.id.check);
                    check.setImageResource(R.mipmap.icon_reward);
                }
                // view is the tapped row's item view, so its check image is switched on directly,
                // without a rebind.
                CircleImageView checks = view.findViewById(R.id.check);
                checks.setImageResource(R.mipmap.icon_reward_is);
                CourseServiceInfoCommCateBean.DataBean cateBean = (CourseServiceInfoCommCateBean.DataBean) adapter.getData().get(position);
                // Clearing first keeps one selection; a second tap replaces both keys.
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
        title = getViewById(R.id.title);
        recyclerView = getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        tvCancle.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancle:
                selectRuleIds = new ArrayList<>();
                dismiss();
                break;
            case R.id.tvOk:
                if (!selectMaps.isEmpty()) {
                    this.selectRuleIds = new ArrayList<String>(selectMaps.values());
                    // The joined string is not used here; the listener gets the map, not this
                    // text.
                    getWord();
                    // A non-empty selectMaps always yields at least one value, so whenever this
                    // line is reached the check passes.
                    if (selectRuleIds.size() > 0) {
                        if (onPostTypeClickListener != null) {
                            onPostTypeClickListener.onClick(selectMaps);
                        }
                    }
                }
                // Reached whether or not a row was chosen, so confirming with no choice just
                // closes the dialog without calling the listener.
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setTitle(String name) {
        title.setText(name);
    }

    /**
     * With the values "7" and "name", the buffer becomes "7,name," and the trailing comma is
     * removed. The order follows the HashMap's iteration, not the order of insertion.
     */
    private String getWord() {
        if (word_ids.length() != 0) word_ids.setLength(0);
        if (selectRuleIds.size() > 0) {
            for (int i = 0; i < selectRuleIds.size(); i++) {
                word_ids.append(selectRuleIds.get(i) + ",");
            }
            joinedWordIds = word_ids.deleteCharAt(word_ids.length() - 1).toString();
        }
        return joinedWordIds;
    }

    public void setOnPostTypeClickListener(OnPostTypeClickListener onPostTypeClickListener) {
        this.onPostTypeClickListener = onPostTypeClickListener;
    }

    public interface OnPostTypeClickListener {
        /**
         * Receives selectMaps itself, with keys "id" and "name".
         */
        void onClick(Map<String, String> taskId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_post_type_layout;
    }

}
