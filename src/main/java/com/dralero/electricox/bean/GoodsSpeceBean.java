package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of Goods/skuDetail: a goods item's attribute groups and SKUs, for the buyer's spec
 * dialogs.
 */
public class GoodsSpeceBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The goods name, image and default price, the default SKU's attr_ids, the attribute groups and
     * the SKUs.
     */
    public static class DataBean {

        private String name;
        private String image;
        private String price;
        private String attr_ids;
        private List<AttrBean> attr;
        private List<SkuBean> sku;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getAttr_ids() {
            return attr_ids;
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
             * An option. selected is client-side state for the dialogs.
             */
            public static class ChildBean {

                private String a_id;
                private String aname;
                private boolean selected;

                public String getA_id() {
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
         * A SKU. attr_ids is its option ids joined with commas in group order, anames their names;
         * stock is the quantity available.
         */
        public static class SkuBean {

            private String sku_id;
            private String attr_ids;
            private String anames;
            private String price;
            private String reference_price;
            private String image;
            private int stock;

            public String getSku_id() {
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

            public int getStock() {
                return stock;
            }
        }
    }
}
