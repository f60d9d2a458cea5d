package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of user/getsigndate: the days signed in during a month. Also used for the result of
 * user/duihuanpro, where only code and msg are read.
 */
public class GetsigndateBean {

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
     * sign_num is the run of signed days; lits the signed dates.
     */
    public static class DataBean {

        private int sign_num;
        private List<LitsBean> lits;

        public int getSign_num() {
            return sign_num;
        }

        public List<LitsBean> getLits() {
            return lits;
        }

        /**
         * A signed date.
         */
        public static class LitsBean {

            private int year;
            private int month;
            private int days;

            public int getYear() {
                return year;
            }

            public int getMonth() {
                return month;
            }

            public int getDays() {
                return days;
            }
        }
    }
}
