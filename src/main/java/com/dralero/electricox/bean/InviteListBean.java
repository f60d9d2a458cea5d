package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the invited friends list request: code and msg describe the result, data holds
 * one page of invited users.
 */
public class InviteListBean {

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
     * One page of invited users; totalnum is the total count over all pages.
     */
    public static class DataBean {

        private int totalnum;
        private List<ListBean> list;

        public int getTotalnum() {
            return totalnum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One invited user and the reward money earned for the invitation.
         */
        public static class ListBean {

            private String avaurl;
            private String nickname;
            private String addtime;
            private String money;

            public String getAvaurl() {
                return avaurl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
