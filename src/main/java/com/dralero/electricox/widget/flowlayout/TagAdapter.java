package com.dralero.electricox.widget.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies the tags of a {@link TagFlowLayout}: one view per item of the list.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    /**
     * The list is kept, not copied. A null list gives no tags.
     */
    public TagAdapter(List<T> datas) {
        this.mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * Makes the view of the tag at position; parent is the layout it will be added to.
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}
