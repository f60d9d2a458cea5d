/*
 * Binds one coupon per row through BaseQuickAdapter, filling the amount, the threshold text, the
 * description and the validity period from the item.
 */
package com.dralero.electricox.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.MineCouponsBean;

public class MyCouponListAdapter extends BaseQuickAdapter<MineCouponsBean.DataBean.ListBean, BaseViewHolder> {


    public MyCouponListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCouponsBean.DataBean.ListBean item) {
        String s = item.getMoney();
        // getMoney and getLimit must not be null, because both are split before any text is set.
        String[] split = s.split("\\.");
        String[] split1 = item.getLimit().split("\\.");
        helper.setText(R.id.tv2, item.getMoney());
        // For a limit of "100" and money of "10" the text reads "满100减10".
        helper.setText(R.id.tvMj, "满" + item.getLimit() + "减" + item.getMoney());
        helper.setText(R.id.tv3, item.getDescri());
        helper.setText(R.id.tvTime, "有效时间：" + item.getStart_time() + "--" + item.getEnd_time());

    }

}
