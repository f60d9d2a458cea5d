package com.dralero.electricox.util.receylerviewmanger;

import android.util.SparseArray;

import com.dralero.electricox.bean.CateListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the category tree into the two lists of the category screen: the first-level categories
 * for the left column, and for the right grid a flat list where each category's title row
 * (type 1) is followed by its children (type 2).
 */
public class DataUtil {

    /**
     * Left category index to the position of its title row in the right list; rebuilt by every
     * getRightData call.
     */
    private static final SparseArray<Integer> titlePosSa = new SparseArray<>();

    public static List<CateListBean.DataBean> getLeftData(CateListBean bean) {
        return bean.getData();
    }

    /**
     * Every right item carries the index of its left category (position) and that category's
     * title (itemTitle).
     */
    public static List<CateListBean.DataBean.ChildBean> getRightData(CateListBean bean) {
        titlePosSa.clear();
        List<CateListBean.DataBean.ChildBean> rightData = new ArrayList<>();
        List<CateListBean.DataBean> data = bean.getData();
        for (int i = 0; i < data.size(); i++) {
            CateListBean.DataBean dataBean = data.get(i);
            titlePosSa.put(i, rightData.size());

            CateListBean.DataBean.ChildBean title = new CateListBean.DataBean.ChildBean();
            title.setItemType(1);
            title.setTitle(dataBean.getTitle());
            title.setItemTitle(dataBean.getTitle());
            title.setPosition(i);
            rightData.add(title);

            List<CateListBean.DataBean.ChildBean> children = dataBean.getChild();
            if (children != null) {
                for (CateListBean.DataBean.ChildBean child : children) {
                    child.setItemType(2);
                    child.setItemTitle(dataBean.getTitle());
                    child.setPosition(i);
                    rightData.add(child);
                }
            }
        }
        return rightData;
    }

    public static SparseArray<Integer> getTitlePosSa() {
        return titlePosSa;
    }
}
