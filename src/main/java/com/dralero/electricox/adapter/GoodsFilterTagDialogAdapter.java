/*
 * Binds filter keyword groups, each row showing the keyword name above a wrapping set of its child
 * tags in a nested list. A tap on a child tag is forwarded to the listener from
 * setOnChildPositionListener as the child's index plus its group's index. The caller uses both to
 * find the tag in its own data.
 */
package com.dralero.electricox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.BrandAndTagBean;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;

import java.util.List;

public class GoodsFilterTagDialogAdapter extends BaseQuickAdapter<BrandAndTagBean.DataBean.KeywordBean, BaseViewHolder> {
    private OnChildClickListener onItemClickListener;

    public GoodsFilterTagDialogAdapter(int layoutResId, List<BrandAndTagBean.DataBean.KeywordBean> data) {
        super(layoutResId, data);
    }

    int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    @Override
    protected void convert(BaseViewHolder helper, BrandAndTagBean.DataBean.KeywordBean item) {
        // Captured when the row is bound, so the group index sent with a tap is the one from that
        // bind, not re-read at tap time.
        int adapterPosition = helper.getAdapterPosition();
        TextView tvTag = (TextView) helper.getView(R.id.tvTag);
        tvTag.setText(item.getName());

        RecyclerView rlv_item_dialog_goods_filtertag = (RecyclerView) helper.getView(R.id.rlv_item_dialog_goods_filtertag);
        // Flexbox wraps the tags onto new lines. Vertical scrolling is disabled so the nested list
        // takes its full height inside the outer list instead of scrolling on its own.
        rlv_item_dialog_goods_filtertag.setLayoutManager(new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new child adapter is built on every bind, so recycled rows never share one. A keyword
        // with no children leaves it without data set.
        GoodsFilterTagDialogChildAdapter goodsFilterTagDialogChildAdapter = new GoodsFilterTagDialogChildAdapter(R.layout.flow_item_layout);
        rlv_item_dialog_goods_filtertag.setAdapter(goodsFilterTagDialogChildAdapter);
        if (item.getChild() != null && item.getChild().size() > 0) {
            goodsFilterTagDialogChildAdapter.setNewData(item.getChild());
        }
        goodsFilterTagDialogChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int childPosition) {
                if (onItemClickListener != null) {
                    onItemClickListener.success(childPosition, adapterPosition);
                }
            }
        });
    }

    public void setOnChildPositionListener(OnChildClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnChildClickListener {
        void success(int childPosition, int adapterPosition);
    }

}
