package com.dralero.electricox.bean;

/**
 * Reply of the phone login and of the WeChat/QQ login: the api token, the user id and the chat
 * token of the signed-in user.
 */
public class LoginBean {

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
     * token goes with every later request, chat_token connects the chat.
     */
    public static class DataBean {

        private String token;
        private String u_id;
        private String chat_token;

        public String getToken() {
            return token;
        }

        public String getU_id() {
            return u_id;
        }

        public String getChat_token() {
            return chat_token;
        }
    }
}
