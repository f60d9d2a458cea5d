package com.dralero.electricox.bean;

/**
 * Another user's public profile, used for chat names and avatars.
 */
public class UserInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Nickname and avatar URL.
     */
    public static class DataBean {

        private String nickname;
        private String avaurl;

        public String getNickname() {
            return nickname;
        }

        public String getAvaurl() {
            return avaurl;
        }
    }
}
