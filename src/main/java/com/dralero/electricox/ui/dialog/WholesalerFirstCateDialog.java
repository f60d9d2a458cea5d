/*
 * Shows a full-width dialog pinned to the bottom of the screen, listing first-level categories of
 * which only one can be chosen. Tapping a row clears every item's selected flag, marks the tapped
 * item, and records its id and title in selectMaps. OK passes that map to the registered
 * OnPostTypeClickListener, or passes the first category when nothing was tapped, then closes the
 * dialog. Cancel only closes it. initData dereferences recyclerView, which is assigned only in
 * initView, so the views must be bound before the constructor reaches initData.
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
import com.dralero.electricox.bean.FirstCateBean;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.widget.ABSDialog;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WholesalerFirstCateDialog extends ABSDialog implements View.OnClickListener {

    /**
     * Filled on OK with a copy of selectMaps' values, which are the chosen id and name, and
     * replaced by an empty list on Cancel.
     */
    private List<String> selectRuleIds = new ArrayList<>();

    /**
     * Holds at most the keys "id" and "name" for the single chosen row. It is cleared before each
     * new pick, so an earlier choice never lingers.
     */
    private Map<String, String> selectMaps = new HashMap<>();

    /**
     * Reused by getWord, which empties it before each join.
     */
    private StringBuffer word_ids = new StringBuffer();

    private TextView title;
    private BaseQuickAdapter rBaseAdapter;
    private RecyclerView recyclerView;

    /**
     * Last string joined by getWord. It keeps its earlier value when the list to join is empty.
     */
    private String s;

    private String second_cid;

    List<FirstCateBean.DataBean> data;


    /**
     * Sets the window to match the parent's width, wrap its content's height and sit at the bottom
     * before building the list. The same list object is kept in data and handed to the adapter.
     */
    public WholesalerFirstCateDialog(Context context, List<FirstCateBean.DataBean> data) {
        super(context, R.style.BottomInBottomOutDialogStyle);
        this.second_cid = second_cid;
        this.data = data;
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        initData(data);

    }

    private void initData(List<FirstCateBean.DataBean> data) {

        // Chooses the checked or unchecked icon only from the item's selected flag, so any rebind
        // shows what the data says.
        rBaseAdapter = new BaseQuickAdapter<FirstCateBean.DataBean, BaseViewHolder>(R.layout.item_dialog_repost_post_layout) {
            @Override
            protected void convert(BaseViewHolder helper, FirstCateBean.DataBean item) {
                LogUtils.e("=================" + helper.getLayoutPosition() + "==" + item.isSelected());
                TextView type = helper.itemView.findViewById(R.id.reason);
                type.setText(item.getTitle());
                CircleImageView selected = helper.itemView.findViewById(R.id.check);

                if (item.isSelected()) {
                    selected.setImageResource(R.mipmap.icon_reward_is);
                } else {
                    selected.setImageResource(R.mipmap.icon_reward);
                }
            }
        };
        rBaseAdapter.setNewData(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(rBaseAdapter);


        rBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Resets the icons of rows currently attached to the RecyclerView. Rows off screen
                // are redrawn later from the cleared flags.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    CircleImageView selected = recyclerView.getChildAt(i).findViewById(R.id.check);
                    selected.setImageResource(R.mipmap.icon_reward);
                }

                // Clears every flag so that, together with the lines below, exactly one item ends
                // up selected.
                for (int i = 0; i < data.size(); i++) {
                    FirstCateBean.DataBean dataBean = data.get(i);
                    dataBean.setSelected(false);
                    data.set(i, dataBean);
                }

                // Updates the tapped row's icon at once. notifyDataSetChanged then rebinds all
                // rows from the flags.
                CircleImageView selected = view.findViewById(R.id.check);
                selected.setImageResource(R.mipmap.icon_reward_is);
                FirstCateBean.DataBean dataBean = data.get(position);
                dataBean.setSelected(true);
                data.set(position, dataBean);
                rBaseAdapter.notifyDataSetChanged();

                // For example, tapping an item with id 7 and title "Tools" leaves exactly
                // {"id":"7","name":"Tools"}.
                selectMaps.clear();
                selectMaps.put("id", "" + dataBean.getId());
                selectMaps.put("name", dataBean.getTitle());
            }
        });

    }


    @Override
    protected void initView() {

        TextView tvCancle = (TextView) getViewById(R.id.tvCancle);
        TextView tvOk = (TextView) getViewById(R.id.tvOk);
        title = (TextView) getViewById(R.id.tv_title);
        recyclerView = (RecyclerView) getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        tvCancle.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_wholesaler_first_cate;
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
                    // HashMap gives no fixed order, so the copied id and name may come in either
                    // order.
                    selectRuleIds = new ArrayList<>(selectMaps.values());
                    getWord();
                    if (selectRuleIds.size() > 0) {
                        if (onPostTypeClickListener != null) {
                            onPostTypeClickListener.onClick(selectMaps);
                        }
                    }
                } else {
                    // With no tap, the first entry of data is reported, so data needs at least one
                    // element here.
                    selectMaps.put("id", "" + data.get(0).getId());
                    selectMaps.put("name", data.get(0).getTitle());
                    onPostTypeClickListener.onClick(selectMaps);
                }
                dismiss();
                break;
            default:
        }
    }

    /**
     * Writes into the view found in initView, so it works only after the views are bound.
     */
    public void setTitle(String title) {
        this.title.setText(title);

    }

    /**
     * 获取标签
     */
    private String getWord() {
        // Joins selectRuleIds with commas and drops the trailing comma. For example, ["7","Tools"]
        // gives "7,Tools". With an empty list the previous s is returned unchanged.
        if (word_ids.length() != 0) {
            word_ids.setLength(0);
        }
        if (selectRuleIds.size() > 0) {
            for (int i = 0; i < selectRuleIds.size(); i++) {
                word_ids.append(selectRuleIds.get(i) + ",");
            }
            s = word_ids.deleteCharAt(word_ids.length() - 1).toString();
        }
        return s;
    }

    private OnPostTypeClickListener onPostTypeClickListener;

    public void setOnPostTypeClickListener(OnPostTypeClickListener onItemClickListener) {
        onPostTypeClickListener = onItemClickListener;
    }

    /**
     * The map passed in is the dialog's own selectMaps instance.
     */
    public interface OnPostTypeClickListener {
        void onClick(Map<String, String> maps);
    }
}
