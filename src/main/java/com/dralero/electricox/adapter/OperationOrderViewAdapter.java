/*
 * Lays out operation-order items in one of two layouts chosen by each item's getItemType: type 1
 * maps to item_activity_operation_order_view and type 2 to
 * item_activity_opteration_orderview_moreimage.
 */
package com.dralero.electricox.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.OperationOrderViewBean;

import java.util.List;

//产品操作视图adapter
public class OperationOrderViewAdapter extends BaseMultiItemQuickAdapter<OperationOrderViewBean.DataBean.ListBean, BaseViewHolder> {

    public OperationOrderViewAdapter(List<OperationOrderViewBean.DataBean.ListBean> data) {
        super(data);
        addItemType(1, R.layout.item_activity_operation_order_view);
        addItemType(2, R.layout.item_activity_opteration_orderview_moreimage);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationOrderViewBean.DataBean.ListBean item) {
        // Branches on the same item type that was registered with addItemType to pick the layout.
        switch (item.getItemType()) {
            case 1:
                break;
        }
    }
}
