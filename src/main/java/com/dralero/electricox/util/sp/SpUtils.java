/*
 * Provides static getters and setters that persist session, profile, search-history, location and
 * layout-height values through the inherited SharePrefBase helpers. Every call passes the
 * application context from BaseApplication.getInstance(), so they assume the application instance
 * already exists. Each getter/saver pair shares one key from SPKey and one value type. Getters
 * pass a fallback value: "" for strings, 0 for the two heights, -1 for user type and password
 * state, and true for the first-start flag.
 */
package com.dralero.electricox.util.sp;

import com.dralero.electricox.BaseApplication;

/**
 * sp 存储类
 */
public class SpUtils extends SharePrefBase {

    /**
     * These strings are the stored key names, so renaming one leaves values saved under the old
     * name unreachable. Each key should be read and written with a single type, matching its
     * paired getter and saver.
     */
    public interface SPKey {
        String IS_FIRST = "isFirst";
        String UID = "uid";
        String TOKEN = "token";
        String CHATTOKEN = "chattoken";
        String SEARCHHISTORY = "searchhistory";
        String SEARCH_ORDER_HISTORY = "search_order_history";
        String NICKNAME = "nickname";
        String AVATAR = "avatar";
        String USERTYPE = "u_type";
        String SETPWD = "set_pwd";
        String USERPHONE = "phone";
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
        String CITY = "city";
        String msg_count = "msg_count";
        String EMPTY_TITLE = "empty_title";
        String EMPTY_HEIGHT = "empty_height";
    }

    /**
     * The message count is kept as a String rather than an int, and it reads as "" until
     * saveMsgCount has been called.
     */
    public static String getMsgCount() {
        return getString(BaseApplication.getInstance(), SPKey.msg_count, "");
    }

    public static void saveMsgCount(String msg_count) {
        saveString(BaseApplication.getInstance(), SPKey.msg_count, msg_count);
    }

    /**
     * This reads the value stored under the "empty_title" key. The fallback of 0 means callers
     * cannot tell a stored zero from a height that was never saved.
     */
    public static int getEmptyTitleHeight() {
        return getInt(BaseApplication.getInstance(), SPKey.EMPTY_TITLE, 0);
    }

    public static void saveEmptyTitleHeight(int empty_title) {
        saveInt(BaseApplication.getInstance(), SPKey.EMPTY_TITLE, empty_title);
    }

    public static int getEmptyHeight() {
        return getInt(BaseApplication.getInstance(), SPKey.EMPTY_HEIGHT, 0);
    }

    public static void saveEmptyHeight(int empty_height) {
        saveInt(BaseApplication.getInstance(), SPKey.EMPTY_HEIGHT, empty_height);
    }

    /**
     * An empty string signals that no user id has been saved.
     */
    public static String getUID() {
        return getString(BaseApplication.getInstance(), SPKey.UID, "");
    }

    public static void saveUID(String uid) {
        saveString(BaseApplication.getInstance(), SPKey.UID, uid);
    }

    /**
     * Like the UID, the token comes back as "" when nothing has been stored under it.
     */
    public static String getToken() {
        return getString(BaseApplication.getInstance(), SPKey.TOKEN, "");
    }

    public static void saveToken(String token) {
        saveString(BaseApplication.getInstance(), SPKey.TOKEN, token);
    }

    public static String getChatToken() {
        return getString(BaseApplication.getInstance(), SPKey.CHATTOKEN, "");
    }

    public static void saveChatToken(String chatToken) {
        saveString(BaseApplication.getInstance(), SPKey.CHATTOKEN, chatToken);
    }

    /**
     * The fallback is true, so a fresh install reports a first start until saveStartStatus(false)
     * is written.
     */
    public static boolean isStartFirst() {
        return getBoolean(BaseApplication.getInstance(), SPKey.IS_FIRST, true);
    }

    public static void saveStartStatus(boolean isFirst) {
        saveBoolean(BaseApplication.getInstance(), SPKey.IS_FIRST, isFirst);
    }

    /**
     * The whole history is stored as one string, and the caller chooses how entries are joined and
     * split.
     */
    public static void saveSearchHistory(String searchhistory) {
        saveString(BaseApplication.getInstance(), SPKey.SEARCHHISTORY, searchhistory);
    }

    public static String getSearchHistory() {
        return getString(BaseApplication.getInstance(), SPKey.SEARCHHISTORY, "");
    }
    /**
     * This removes the entry instead of overwriting it, so the next getSearchHistory returns the
     * "" fallback.
     */
    public static void removeSearchHistory() {
         deleteKey(BaseApplication.getInstance(), SPKey.SEARCHHISTORY);
    }

    /**
     * This uses a separate key from SEARCHHISTORY, so the two histories are saved and cleared
     * independently.
     */
    public static void saveSearchOrderHistory(String searchhistory) {
        saveString(BaseApplication.getInstance(), SPKey.SEARCH_ORDER_HISTORY, searchhistory);
    }

    public static String getSearchOrderHistory() {
        return getString(BaseApplication.getInstance(), SPKey.SEARCH_ORDER_HISTORY, "");
    }
    public static void removeSearchOrderHistory() {
        deleteKey(BaseApplication.getInstance(), SPKey.SEARCH_ORDER_HISTORY);
    }

    public static void saveNickname(String nickname) {
        saveString(BaseApplication.getInstance(), SPKey.NICKNAME, nickname);
    }

    public static String getNickname() {
        return getString(BaseApplication.getInstance(), SPKey.NICKNAME, "");
    }

    public static void saveAvatar(String avatar) {
        saveString(BaseApplication.getInstance(), SPKey.AVATAR, avatar);
    }

    public static String getAvatar() {
        return getString(BaseApplication.getInstance(), SPKey.AVATAR, "");
    }

    public static void saveUserType(int userType) {
        saveInt(BaseApplication.getInstance(), SPKey.USERTYPE, userType);
    }

    /**
     * A result of -1 marks a type that was never saved, as distinct from any stored value.
     */
    public static int getUserType() {
        return getInt(BaseApplication.getInstance(), SPKey.USERTYPE, -1);
    }

    public static void savePwdState(int setPwd) {
        saveInt(BaseApplication.getInstance(), SPKey.SETPWD, setPwd);
    }

    /**
     * Like getUserType, this uses -1 to mean the password state was never recorded.
     */
    public static int getPwdState() {
        return getInt(BaseApplication.getInstance(), SPKey.SETPWD, -1);
    }

    public static void saveUserPhone(String mobile) {
        saveString(BaseApplication.getInstance(), SPKey.USERPHONE, mobile);
    }

    public static String getUserPhone() {
        return getString(BaseApplication.getInstance(), SPKey.USERPHONE, "");
    }

    /**
     * Coordinates are stored as text, and callers must parse them and handle the "" returned when
     * none were saved.
     */
    public static void saveLatitude(String latitude) {
        saveString(BaseApplication.getInstance(), SPKey.LATITUDE, latitude);
    }

    public static String getLatitude() {
        return getString(BaseApplication.getInstance(), SPKey.LATITUDE, "");
    }

    public static void saveLongitude(String longitude) {
        saveString(BaseApplication.getInstance(), SPKey.LONGITUDE, longitude);
    }

    public static String getLongitude() {
        return getString(BaseApplication.getInstance(), SPKey.LONGITUDE, "");
    }

    public static void saveCity(String city) {
        saveString(BaseApplication.getInstance(), SPKey.CITY, city);
    }

    public static String getCity() {
        return getString(BaseApplication.getInstance(), SPKey.CITY, "");
    }
}
