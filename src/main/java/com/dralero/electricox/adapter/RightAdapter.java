/*
 * Shows the children of a category as two kinds of row: type 1 is a text header and type 2 is an
 * image-and-title cell. convert fills whichever kind the holder is, and under a GridLayoutManager
 * headers span three columns while cells take one.
 */
package com.dralero.electricox.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.CateListBean;
import com.dralero.electricox.im.adapter.BaseMultiItemQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.StringUtils;

import java.util.List;

public class RightAdapter extends BaseMultiItemQuickAdapter<CateListBean.DataBean.ChildBean, BaseViewHolder> {

    public RightAdapter(List<CateListBean.DataBean.ChildBean> data) {
        super(data);
        addItemType(1, R.layout.item_left);
        addItemType(2, R.layout.item_fm_tab32);
    }

    @Override
    protected void convert(BaseViewHolder holder, CateListBean.DataBean.ChildBean item) {
        // Holders of any view type other than 1 or 2 are left unfilled.
        switch (holder.getItemViewType()) {
            case 1:
                if (item != null) {
                    holder.setText(R.id.tv_item_left, StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
                }
                break;
            case 2:
                if(item!=null) {
                    RoundedImageView view = holder.getView(R.id.riv);

                    // An empty path skips the image request, so the cell keeps whatever image the
                    // view already had.
                    if (StringUtils.isNotEmpty(item.getPath())) {
                        Glide.with(mContext).load(item.getPath()).into(view);
                    }

                    holder.setText(R.id.tv2, EmptyUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
                }
                break;
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // is attached; other layout managers are left alone.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Type 1 items take 3 spans and all others take 1, so in a 3-span grid a
                    // header fills its row and cells sit three across.
                    return mData.get(position).getItemType() != 1 ? 1 : 3;
                }
            });
        }
    }
}
