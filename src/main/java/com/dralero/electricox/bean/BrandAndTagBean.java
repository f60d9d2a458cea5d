package com.dralero.electricox.bean;

import java.util.List;

/**
 * Filters for a third-level category: its brands and its keyword groups. The selected flags and
 * parentId are set on the client and are not part of the reply.
 */
public class BrandAndTagBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BrandBean> brand;
        private List<KeywordBean> keyword;

        public List<BrandBean> getBrand() {
            return brand;
        }

        public List<KeywordBean> getKeyword() {
            return keyword;
        }

        /**
         * One brand.
         */
        public static class BrandBean {

            private int id;
            private String name;
            private boolean selected;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * A keyword group, such as a property name, with its values as children.
         */
        public static class KeywordBean {

            private int id;
            private String name;
            private List<ChildBean> child;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            /**
             * One keyword value. parentId is the owning group's id, copied in by the filter
             * dialog.
             */
            public static class ChildBean {

                private int id;
                private String name;
                private boolean selected;
                private int parentId;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public int getParentId() {
                    return parentId;
                }

                public void setParentId(int parentId) {
                    this.parentId = parentId;
                }
            }
        }
    }
}
