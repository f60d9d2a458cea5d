package com.dralero.electricox.bean;

/**
 * Response of the publish comment request: data tells the reward points the comment earned.
 */
public class MaintenanceExchangeDetailCommPostBean {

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
     * Result of a published comment; got_reward above 0 is shown to the user.
     */
    public static class DataBean {

        private int got_reward;

        public int getGot_reward() {
            return got_reward;
        }
    }
}
