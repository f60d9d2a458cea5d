package com.dralero.electricox.bean;

import java.util.List;

/**
 * Filters under one second-level category: third-level categories, brands and keyword groups.
 */
public class ThirdCatesBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The three filter lists of the classify dialog.
     */
    public static class DataBean {

        private List<ThirdCidBean> third_cid;
        private List<BrandBean> brand;
        private List<KeywordBean> keyword;

        public List<ThirdCidBean> getThird_cid() {
            return third_cid;
        }

        public List<BrandBean> getBrand() {
            return brand;
        }

        public List<KeywordBean> getKeyword() {
            return keyword;
        }

        /**
         * One third-level category. id is text.
         */
        public static class ThirdCidBean {

            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * One brand. id is text.
         */
        public static class BrandBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * One keyword group: its name and its keywords.
         */
        public static class KeywordBean {

            private String name;
            private List<ChildBean> child;

            public String getName() {
                return name;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            /**
             * One keyword chip.
             */
            public static class ChildBean {

                private int id;
                private String name;
                /**
                 * Not sent by the server. It marks the chip picked in its group and starts false.
                 */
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
        }
    }
}
