package com.dralero.electricox.bean;

/**
 * Response of the invitation QR code request: data holds the user's invitation figures, QR
 * code image and invite code.
 */
public class MyQrcodeBean {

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
     * The user's invitation data: number of invited friends, money earned, QR code image address
     * and invite code, all as text.
     */
    public static class DataBean {

        private String suminvite;
        private String summoney;
        private String path;
        private String invite_code;

        public String getSuminvite() {
            return suminvite;
        }

        public String getSummoney() {
            return summoney;
        }

        public String getPath() {
            return path;
        }

        public String getInvite_code() {
            return invite_code;
        }
    }
}
