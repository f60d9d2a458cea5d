/*
 * Shows titles in two row styles. Items of type 1 and type 2 each get their own layout, and
 * convert writes the item's title into that layout's single text view.
 */
package com.dralero.electricox.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.CourseOfflineDetailListBean;

import java.util.List;

public class CourseOfflineDetailAdapter extends BaseMultiItemQuickAdapter<CourseOfflineDetailListBean, BaseViewHolder> {
    public CourseOfflineDetailAdapter(List<CourseOfflineDetailListBean> data) {
        super(data);
        // These numbers must match the item type each CourseOfflineDetailListBean reports, since
        // the base adapter picks the layout by that value.
        addItemType(1, R.layout.item_activity_course_offline_detail_listtype1);
        addItemType(2, R.layout.item_activity_course_offline_detail_listtype2);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOfflineDetailListBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.item_activity_course_offline_detail_type1, item.getTitle());
                break;
            case 2:
                helper.setText(R.id.item_activity_course_offline_detail_type2, item.getTitle());
                break;
        }
    }
}
