package com.dralero.electricox.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of CourseOfflineDetailAdapter. itemType picks the row layout (1 or 2).
 */
public class CourseOfflineDetailListBean implements MultiItemEntity {

    private int itemType;
    private String title;

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
