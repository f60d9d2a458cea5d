package com.dralero.electricox.bean;

/**
 * Response of the order count request: data holds how many orders are in each state.
 */
public class OrderCountBean {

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
     * Order counts per state: waiting for payment, for shipping, for receipt, for a review, and
     * after-sale.
     */
    public static class DataBean {

        private int waitpaynum;
        private int sendnum;
        private int receivenum;
        private int judgenum;
        private int afternum;

        public int getWaitpaynum() {
            return waitpaynum;
        }

        public int getSendnum() {
            return sendnum;
        }

        public int getReceivenum() {
            return receivenum;
        }

        public int getJudgenum() {
            return judgenum;
        }

        public int getAfternum() {
            return afternum;
        }
    }
}
