/*
 * Binds goods rows for the on-shelf list using one layout registered as item type 0, showing
 * image, name, stock, sales and price. Recommended and on-sale flags are drawn with two background
 * states. Every row action, whether taking the item off the shelf, toggling recommended, toggling
 * special offer or opening authority, is forwarded to one OnChildClickListener instead of being
 * handled here. The authority icon is hidden when the stored user type is 2.
 */
package com.dralero.electricox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.ShopCenterGoodsManagerGoodsListOnBean;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopCenterGoodsManagerRightOnAdapter extends BaseMultiItemQuickAdapter<ShopCenterGoodsManagerGoodsListOnBean.DataBeanX.DataBean, BaseViewHolder> {
    private List<ShopCenterGoodsManagerGoodsListOnBean.DataBeanX.DataBean> mDatas = new ArrayList<>();
    /**
     * Receives all four row actions; it is null until set, and until then taps are ignored.
     */
    private OnChildClickListener onChildClickListener;

    public ShopCenterGoodsManagerRightOnAdapter() {
        addItemType(0, R.layout.item_shop_center_goods_manager_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCenterGoodsManagerGoodsListOnBean.DataBeanX.DataBean item) {
        // Type 0 is the only layout registered in the constructor, and this check limits the view
        // lookups below to that layout.
        if (helper.getItemViewType() == 0) {
            RoundImageView image = helper.getView(R.id.image);
            TextView title = helper.getView(R.id.title);
            TextView inventory = helper.getView(R.id.inventory);
            TextView sales = helper.getView(R.id.sales);
            TextView price = helper.getView(R.id.price);
            TextView featured = helper.getView(R.id.featured);
            TextView special_offer = helper.getView(R.id.special_offer);
            RoundTextView off_shelf = helper.getView(R.id.off_shelf);
            ImageView authority = helper.getView(R.id.authority);
            if (SpUtils.getUserType() == 2) {
                authority.setVisibility(View.GONE);
            } else {
                authority.setVisibility(View.VISIBLE);
            }

            // Each button sends code 1, so the listener has to identify the action by the clicked
            // view's id. The position is read at click time through getAdapterPosition.
            helper.getView(R.id.off_shelf).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChildClickListener != null) {
                        onChildClickListener.OnChildClick(helper.getAdapterPosition(), v, 1);
                    }
                }
            });

            helper.getView(R.id.featured).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChildClickListener != null) {
                        onChildClickListener.OnChildClick(helper.getAdapterPosition(), v, 1);
                    }
                }
            });

            helper.getView(R.id.special_offer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChildClickListener != null) {
                        onChildClickListener.OnChildClick(helper.getAdapterPosition(), v, 1);
                    }
                }
            });
            // Unlike the off-shelf list, authority taps here go to the listener instead of
            // starting an activity, so any user-type check is left to the receiver.
            helper.getView(R.id.authority).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChildClickListener != null) {
                        onChildClickListener.OnChildClick(helper.getAdapterPosition(), v, 1);
                    }
                }
            });


            Glide.with(getContext()).load(item.getImage()).into(image);
            title.setText(item.getName());
            inventory.setText("库存:" + item.getStock());
            sales.setText("销量:" + item.getNum());
            price.setText(item.getPrice());
            // A value of 1 shows featured_yes, and any other value, 0 included, shows featured_no.
            // Both branches assign a drawable so that a recycled row does not keep the previous
            // row's state.
            if (item.getIs_recom() == 1) {
                featured.setBackgroundResource(R.drawable.featured_yes);
            } else {
                featured.setBackgroundResource(R.drawable.featured_no);
            }
            // Special offer reuses the same two drawables as featured, keyed on getIs_sale with
            // the same rule of 1 versus any other value.
            if (item.getIs_sale() == 1) {
                special_offer.setBackgroundResource(R.drawable.featured_yes);
            } else {
                special_offer.setBackgroundResource(R.drawable.featured_no);
            }
            helper.getView(R.id.empty).setVisibility(View.GONE);
        }
    }

    public void setmDatas(List<ShopCenterGoodsManagerGoodsListOnBean.DataBeanX.DataBean> mDatas) {
        this.mDatas = mDatas;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public interface OnChildClickListener {
        void OnChildClick(int position, View v, int code);
    }
}
