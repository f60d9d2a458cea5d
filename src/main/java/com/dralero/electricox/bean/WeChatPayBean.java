package com.dralero.electricox.bean;

/**
 * WeChat Pay order reply. data.result holds the fields for the WeChat PayReq.
 */
public class WeChatPayBean {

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
     * Wrapper of the payment parameters.
     */
    public static class DataBean {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        /**
         * Payment parameters signed by the server, passed to PayReq unchanged.
         */
        public static class ResultBean {

            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
