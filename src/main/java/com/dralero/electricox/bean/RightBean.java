package com.dralero.electricox.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the right-hand category list. itemType 0 is a section title row showing
 * titleName, itemType 1 a category item showing name and the image imgsrc. tag names the group
 * the row belongs to, as numeric text; rows of one group share it. id is the category id of an
 * item row.
 */
public class RightBean implements MultiItemEntity {

    private int id;
    private String titleName;
    private String tag;
    private String name;
    private String imgsrc;
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgsrc() {
        return imgsrc;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }
}
