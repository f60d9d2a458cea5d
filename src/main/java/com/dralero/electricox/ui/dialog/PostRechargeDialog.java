/*
 * Shows a bottom-anchored list of integral amounts with the user's available integral above it,
 * lets the user pick one, and reports the pick to a listener on confirm. The constructor sizes the
 * window and binds the list. A row tap stores the position in selectedPosition, which drives the
 * check image, and stores the amount text in selectMaps. Confirm copies selectMaps' values into
 * selectRuleIds, joins them with commas in getWordIds and passes that string on. initView has to
 * have assigned recyclerView and integral_num before the constructor body uses them.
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
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.widget.ABSDialog;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostRechargeDialog extends ABSDialog implements View.OnClickListener {
    private RecyclerView recyclerView;
    private BaseQuickAdapter rBaseAdapter;
    private OnPostIntegralClickListener onPostIntegralClickListener;
    /**
     * Refilled from selectMaps' values on each confirm. Because selectMaps only ever holds the
     * "name" key, this list has at most one entry here.
     */
    private List<String> selectRuleIds = new ArrayList<>();
    private Map<String, String> selectMaps = new HashMap<>();
    /**
     * Reused for every join; getWordIds empties it before appending, so text from an earlier
     * confirm never leaks into a later one.
     */
    private StringBuffer word_ids = new StringBuffer();
    /**
     * Keeps the last joined result, so it is null until the first successful join and unchanged
     * whenever selectRuleIds is empty.
     */
    private String joinedWordIds;
    private String integral;
    /**
     * -1 matches no adapter position, so no row shows the checked image until the first tap.
     */
    private int selectedPosition = -1;
    TextView integral_num;

    public PostRechargeDialog(String integral, Context context, List<Integer> datas) {
        super(context, R.style.BottomInBottomOutDialogStyle);
        this.integral = integral;
        Window window = getWindow();
        // The dialog spans the full width, sizes its height to its content, and sits at the bottom
        // of the screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // initData dereferences recyclerView, which only initView assigns, so initView must
        // already have run by this point.
        initData(datas);
        integral_num.setText("当前可用积分：" + integral);


    }

    private void initData(List<Integer> datas) {
        rBaseAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_dialog_repost_post_layout) {

            @Override
            protected void convert(BaseViewHolder helper, Integer item) {
                ((TextView) helper.itemView.findViewById(R.id.reason)).setText(item + "积分");
                CircleImageView check = helper.itemView.findViewById(R.id.check);
                // A row is checked only when its adapter position equals selectedPosition; the
                // full rebind after a tap moves the check.
                check.setImageResource(helper.getAdapterPosition() == selectedPosition
                        ? R.mipmap.icon_reward_is : R.mipmap.icon_reward);
            }
        };
        rBaseAdapter.setNewData(datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(rBaseAdapter);
        rBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is remembered and the rows are rebound, so at most one
                // row looks checked.
                selectedPosition = position;
                adapter.notifyDataSetChanged();
                Integer cateBean = (Integer) adapter.getData().get(position);
                // Clearing before the put keeps a single entry, so tapping 50 and then 100 leaves
                // {"name"="100"} rather than both amounts.
                selectMaps.clear();
                selectMaps.put("name", cateBean + "");
            }
        });
    }

    @Override
    protected void initView() {
        integral_num = getViewById(R.id.integral_num);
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
                dismiss();
                break;
            case R.id.tvOk:
                // With nothing chosen the tap does nothing and the dialog stays open.
                if (selectMaps.isEmpty()) return;
                this.selectRuleIds = new ArrayList<String>(selectMaps.values());
                String wordIds = getWordIds();
                // dismiss sits inside this check, so with no listener set the dialog stays open
                // after confirm.
                if (onPostIntegralClickListener != null) {
                    onPostIntegralClickListener.onClick(wordIds);
                    dismiss();
                }
                break;

            default:
                break;
        }
    }

    private String getWordIds() {
        // Trace for ["50"]: the buffer becomes "50,", and deleteCharAt removes the trailing comma
        // to give "50". Two values "a" and "b" give "a,b", in the order the HashMap returned its
        // values.
        if (word_ids.length() != 0) word_ids.setLength(0);
        if (selectRuleIds.size() > 0) {
            for (int i = 0; i < selectRuleIds.size(); i++) {
                word_ids.append(selectRuleIds.get(i) + ",");
            }
            joinedWordIds = word_ids.deleteCharAt(word_ids.length() - 1).toString();
        }
        return joinedWordIds;
    }

    public void setOnPostIntegralClickListener(OnPostIntegralClickListener onPostIntegralClickListener) {
        this.onPostIntegralClickListener = onPostIntegralClickListener;
    }

    /**
     * Receives the comma-joined amount text, for example "100", not a number.
     */
    public interface OnPostIntegralClickListener {
        void onClick(String taskId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_post_integral_layout;
    }

}
