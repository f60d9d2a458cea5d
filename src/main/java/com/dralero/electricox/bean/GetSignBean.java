package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of user/get_sign: the user's points and this week's sign-ins.
 */
public class GetSignBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * score is the point balance as text, sign_num the run of signed days.
     */
    public static class DataBean {

        private String score;
        private int sign_num;
        private List<SignListBean> sign_list;

        public String getScore() {
            return score;
        }

        public int getSign_num() {
            return sign_num;
        }

        public List<SignListBean> getSign_list() {
            return sign_list;
        }

        /**
         * A weekday: its label and value 1 when signed in. MyIntegralActivity also builds
         * placeholder days with value 0.
         */
        public static class SignListBean {

            private String name;
            private int value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
