package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of store/goods_sku: a goods item's attribute groups and SKUs, for the shop owner's spec
 * dialog.
 */
public class GoodsSpaceBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The goods name and image, its attribute groups and its SKUs.
     */
    public static class DataBean {

        private String name;
        private String image;
        private List<AttrBean> attr;
        private List<SkuBean> sku;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public List<AttrBean> getAttr() {
            return attr;
        }

        public List<SkuBean> getSku() {
            return sku;
        }

        /**
         * An attribute group (e.g. colour) and its options.
         */
        public static class AttrBean {

            private String type_name;
            private List<ChildBean> child;

            public String getType_name() {
                return type_name;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            /**
             * An option. selected is client-side state for the dialog.
             */
            public static class ChildBean {

                private int a_id;
                private String aname;
                private boolean selected;

                public int getA_id() {
                    return a_id;
                }

                public String getAname() {
                    return aname;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }

        /**
         * A SKU. attr_ids is its option ids joined with commas in group order, anames their names.
         */
        public static class SkuBean {

            private int sku_id;
            private String attr_ids;
            private String anames;
            private String price;
            private String reference_price;
            private String image;

            public int getSku_id() {
                return sku_id;
            }

            public String getAttr_ids() {
                return attr_ids;
            }

            public String getAnames() {
                return anames;
            }

            public String getPrice() {
                return price;
            }

            public String getReference_price() {
                return reference_price;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
