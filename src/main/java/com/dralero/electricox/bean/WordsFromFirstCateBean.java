package com.dralero.electricox.bean;

import java.util.List;

/**
 * Keyword groups under one first-level category, for the search classify dialog.
 */
public class WordsFromFirstCateBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One keyword group: its name and its keywords.
     */
    public static class DataBean {

        private String name;
        private List<ChildBean> child;

        public String getName() {
            return name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        /**
         * One keyword chip. id is text.
         */
        public static class ChildBean {

            private String id;
            private String name;
            /**
             * Not sent by the server. It marks the chip picked in its group and starts false.
             */
            private boolean selected;

            public String getId() {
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
