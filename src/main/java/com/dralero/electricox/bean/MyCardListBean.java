package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the user's bank card list request: code and msg describe the result, data holds
 * the cards.
 */
public class MyCardListBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The user's bank cards; the list may be empty when no card is added.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One bank card. mcid is the card record id used to withdraw to it or delete it; bakcghournd
         * (the server's spelling) is the card background image.
         */
        public static class ListBean {

            private String mcid;
            private String name;
            private String card_num;
            private String logo;
            private String bakcghournd;

            public String getMcid() {
                return mcid;
            }

            public String getName() {
                return name;
            }

            public String getCard_num() {
                return card_num;
            }

            public String getLogo() {
                return logo;
            }

            public String getBakcghournd() {
                return bakcghournd;
            }
        }
    }
}
