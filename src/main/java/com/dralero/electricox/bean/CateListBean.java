package com.dralero.electricox.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The goods category tree: first-level categories, each with its second-level children.
 */
public class CateListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A first-level category. selected marks the highlighted row of the left column and is kept
     * on the client only.
     */
    public static class DataBean {

        private String title;
        private List<ChildBean> child;
        private boolean selected;

        public String getTitle() {
            return title;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * A second-level category. In the category grid itemType is 1 for a section title and 2
         * for a category cell; it is not part of the reply and reads 0 until set.
         */
        public static class ChildBean implements MultiItemEntity {

            private int id;
            private String title;
            private String path;
            private boolean selected;
            private int itemType;
            /** Index of the section this entry belongs to, and that section's title (set by DataUtil). */
            private int position;
            private String itemTitle;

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public String getItemTitle() {
                return itemTitle;
            }

            public void setItemTitle(String itemTitle) {
                this.itemTitle = itemTitle;
            }
        }
    }
}
