/*
 * Binds second-level category rows for a selectable left-hand list. The single row whose adapter
 * position equals checkedPosition shows its indicator line on a light grey background, while every
 * other row gets a white background, no line and plain 14sp dark text.
 */
package com.dralero.electricox.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.ShopCenterGoodsManagerSecondCateBean;

public class ShopCenterGoodsManagerLeftAdapter extends BaseQuickAdapter<ShopCenterGoodsManagerSecondCateBean.DataBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until setCheckedPosition is called.
     */
    private int checkedPosition;//点击位置

    public ShopCenterGoodsManagerLeftAdapter(int layoutResId) {
        super(layoutResId);
    }


    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Rebinds every row because both the newly checked row and the previously checked row must
        // change their appearance.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCenterGoodsManagerSecondCateBean.DataBean item) {
        helper.setText(R.id.tv1, item.getTitle());
        if (helper.getAdapterPosition() == checkedPosition) {
            helper.setVisible(R.id.viewLine, true);
            helper.setBackgroundColor(R.id.LL, Color.parseColor("#f5f5f5"));
        } else {
            helper.setBackgroundColor(R.id.LL, Color.parseColor("#ffffff"));
            helper.setVisible(R.id.viewLine, false);
            helper.setTextColor(R.id.tv1, Color.parseColor("#333333"));
            TextView textView = helper.itemView.findViewById(R.id.tv1);
            textView.setTextSize(14);
            textView.getPaint().setFakeBoldText(false);
        }
    }
}
