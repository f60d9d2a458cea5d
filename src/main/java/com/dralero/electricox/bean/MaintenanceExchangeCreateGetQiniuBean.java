package com.dralero.electricox.bean;

/**
 * Response of the Qiniu upload token request. Its success code is 0, and data holds the token
 * and the domain the uploaded file is served from.
 */
public class MaintenanceExchangeCreateGetQiniuBean {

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
     * Qiniu upload token; the address of an uploaded file is domain followed by its key.
     */
    public static class DataBean {

        private String token;
        private String domain;

        public String getToken() {
            return token;
        }

        public String getDomain() {
            return domain;
        }
    }
}
