/*
 * Groups status codes, where 200, 201 and the 2xx and 5xx app states are ints but 401, 403 and 404
 * are Strings, so those three must be compared with equals rather than ==.
 */
package com.dralero.electricox.constant;

public class ResponsesCode {
    public final static int Sucess = 200;
    public final static int Created = 201;
    public final static String Unauthorized = "401";
    public final static String Forbidden = "403";
    public final static String NotFound = "404";

    public static final int notification = 202;
    public static final int WECHATLOGINSTATE = 203; //微信登陆状态
    public static final int QQLOGINSTATE = 204; //QQ登陆状态

    public static final int NOPOWER = 205; //没有权限
    //用户登陆状态验证码
    public static final int NOLOGINPARAMS = 501; //请选择账号登陆
    public static final int RESTARTLOGIN = 502; //请重新登陆
}
