package com.dralero.electricox.bean;

/**
 * Daily sign-in reply. msg is shown to the user whatever the code.
 */
public class UserSignInBean {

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
     * score is the score earned by this sign-in, as text.
     */
    public static class DataBean {

        private String score;

        public String getScore() {
            return score;
        }
    }
}
