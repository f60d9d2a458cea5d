/*
 * Holds the follow-list reply: a code, a msg and data, which carries totalnum and one page of
 * ListBean rows. Each row implements MultiItemEntity from the BaseRecyclerViewAdapterHelper
 * library, so a multi-type adapter picks each row's layout from getItemType. A single ListBean
 * class holds the user, teacher and shop fields side by side.
 */
package com.dralero.electricox.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of what the user follows: users, teachers and shops in one list.
 */
public class AttentionBean {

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

    public static class DataBean {

        /**
         * Total followed entries across all pages, not the size of list.
         */
        private int totalnum;
        private List<ListBean> list;

        public int getTotalnum() {
            return totalnum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One followed entry. type is a number as text ("1" shop, "2" and "3" user rows) and is
         * also the adapter item type, so it must parse as an integer.
         */
        public static class ListBean implements MultiItemEntity {

            private String type;
            private int focus_uid;
            /**
             * teacher_id is text, while focus_uid and shop_id are ints that read 0 when the reply
             * leaves them out.
             */
            private String teacher_id;
            private int shop_id;
            private String avaurl;
            private String nickname;
            private String shoplogo;
            private String shopname;
            private String focusnum;

            @Override
            public int getItemType() {
                // Parsed on every call with no caching; "2" gives 2, while a null type throws
                // NumberFormatException.
                return Integer.parseInt(type);
            }

            public String getType() {
                return type;
            }

            /**
             * getItemType reads this field, so changing type also changes which item type the row
             * reports to the adapter.
             */
            public void setType(String type) {
                this.type = type;
            }

            public int getFocus_uid() {
                return focus_uid;
            }

            public String getTeacher_id() {
                return teacher_id;
            }

            public int getShop_id() {
                return shop_id;
            }

            public String getAvaurl() {
                return avaurl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getShoplogo() {
                return shoplogo;
            }

            public String getShopname() {
                return shopname;
            }

            public String getFocusnum() {
                return focusnum;
            }
        }
    }
}
