/*
 * Binds goods rows for the off-shelf list with a single layout registered as item type 0, showing
 * image, name, stock, sales and price. The shelve and delete buttons report clicks through
 * OnChildClickListener. The set-price and authority buttons start their activities directly with
 * the row's goods id. The authority icon is hidden when the stored user type is 2, and tapping it
 * opens the authority screen only for user types 4 or 5; for any other type a toast is shown
 * instead.
 */
package com.dralero.electricox.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.ShopCenterGoodsManagerGoodsListOffBean;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerRightOffSetPriceActivity;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerSetAuthorityActivity;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopCenterGoodsManagerRightOffAdapter extends BaseMultiItemQuickAdapter<ShopCenterGoodsManagerGoodsListOffBean.DataBeanX.DataBean, BaseViewHolder> {
    private List<ShopCenterGoodsManagerGoodsListOffBean.DataBeanX.DataBean> mDatas = new ArrayList<>();
    /**
     * Receives shelve and delete clicks; it stays null until setOnChildClickListener is called,
     * and until then those taps do nothing.
     */
    private OnChildClickListener onChildClickListener;

    public ShopCenterGoodsManagerRightOffAdapter() {
        addItemType(0, R.layout.item_shop_center_goods_manager_right_off);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCenterGoodsManagerGoodsListOffBean.DataBeanX.DataBean item) {
        RoundImageView image = helper.getView(R.id.image);
        TextView title = helper.getView(R.id.title);
        TextView inventory = helper.getView(R.id.inventory);
        TextView sales = helper.getView(R.id.sales);
        TextView price = helper.getView(R.id.price);
        TextView put_on_the_shelf = helper.getView(R.id.put_on_the_shelf);
        RoundTextView setup_price = helper.getView(R.id.setup_price);
        ImageView authority = helper.getView(R.id.authority);
        // Visibility is set in both branches on every bind because a recycled view keeps whatever
        // visibility the previous row left on it.
        if (SpUtils.getUserType() == 2) {
            authority.setVisibility(View.GONE);
        } else {
            authority.setVisibility(View.VISIBLE);
        }
        // Listeners are reattached on each bind, and the position is read at click time through
        // getAdapterPosition, so it reflects the holder's current position rather than the one at
        // bind time.
        helper.getView(R.id.put_on_the_shelf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildClickListener != null) {
                    onChildClickListener.OnChildClick(helper.getAdapterPosition(), v, 1);
                }
            }
        });
        // Sends the same code 1 as the shelve button, so the receiver has to tell the two actions
        // apart by the clicked view's id.
        helper.getView(R.id.del_goods).setOnClickListener(new View.OnClickListener() {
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
        helper.getView(R.id.empty).setVisibility(View.GONE);
        setup_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ShopCenterGoodsManagerRightOffSetPriceActivity.class);
                // The id is passed as a String here, while the authority screen below receives the
                // value of getId() unconverted.
                intent.putExtra("goods_id", item.getId() + "");
                getContext().startActivity(intent);
            }
        });
        authority.setOnClickListener(new View.OnClickListener() {//设置经销商权限
            @Override
            public void onClick(View v) {
                int userType = SpUtils.getUserType();
                // Reads the stored user type at click time, not at bind time, so the check uses
                // whatever value is stored when the user taps.
                if (userType == 4 || userType == 5) {
                    Intent intent = new Intent(getContext(), ShopCenterGoodsManagerSetAuthorityActivity.class);
                    intent.putExtra("goods_id", item.getId());
                    getContext().startActivity(intent);
                } else {
                    ToastUtils.showToast("只有批发商可使用此功能！");
                }
            }
        });
    }

    public void setmDatas(List<ShopCenterGoodsManagerGoodsListOffBean.DataBeanX.DataBean> mDatas) {
        this.mDatas = mDatas;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public interface OnChildClickListener {
        void OnChildClick(int position, View v, int code);
    }
}
