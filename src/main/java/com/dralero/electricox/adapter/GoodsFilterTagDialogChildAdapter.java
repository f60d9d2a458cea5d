/*
 * Binds one filter tag: its name, or an empty string when the name is missing, with its selection
 * shown as the pressed state of the text view.
 */
package com.dralero.electricox.adapter;

import android.widget.TextView;

import com.dralero.electricox.R;
import com.dralero.electricox.bean.BrandAndTagBean;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.StringUtils;

import java.util.List;

public class GoodsFilterTagDialogChildAdapter extends BaseQuickAdapter<BrandAndTagBean.DataBean.KeywordBean.ChildBean, BaseViewHolder> {

    public GoodsFilterTagDialogChildAdapter(int layoutResId, List<BrandAndTagBean.DataBean.KeywordBean.ChildBean> data) {
        super(layoutResId, data);
    }

    public GoodsFilterTagDialogChildAdapter(List<BrandAndTagBean.DataBean.KeywordBean.ChildBean> datas) {
        super(datas);
    }

    public GoodsFilterTagDialogChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandAndTagBean.DataBean.KeywordBean.ChildBean item) {
        TextView tv_flow = helper.getView(R.id.tv_flow);
        tv_flow.setText(StringUtils.isEmpty(item.getName()) ? "" : item.getName());
        // Both states are set explicitly, so a recycled view does not keep the pressed look of the
        // item it showed before.
        if (item.isSelected()) {
            tv_flow.setPressed(true);
        } else {
            tv_flow.setPressed(false);
        }
    }
}
