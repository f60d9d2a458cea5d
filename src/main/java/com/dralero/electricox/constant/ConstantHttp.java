/*
 * Holds public static String fields whose values are key names, mostly lowercase snake_case, such
 * as "token", "page" and "user_id". The fields are not final, so they are not compile-time
 * constants: each read fetches the current value, and an assignment anywhere changes it for every
 * reader. ApiUtils writes its keys as string literals and never reads these fields, so editing a
 * value here does not change those requests.
 */
package com.dralero.electricox.constant;

public class ConstantHttp {

    public static String NAME = "name";
    public static String MONEY = "money";
    public static String RATE = "rate";
    public static String COST = "cost";
    public static String AREA = "area";

    public static String STRAT_TIME = "star_time";
    public static String END_TIME = "end_time";
    public static String STAYTIME = "staytime";
    public static String DATA = "data";
    public static String URL = "url";
    public static String TITLE = "title";
    public static String TEXT = "text";
    public static String ICON = "icon";
    public static String TYPE = "type";
    public static String GENRE = "genre";
    public static String PAGE = "page";
    public static String PAGENUM = "pagenum";
    public static String HISTORY = "history";
    public static String COURSEID = "course_id";
    public static String COURSENAME = "course_name";
    public static String TOKEN = "token";
    public static String COMMONKEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCu0Tl8MWPwocqUlP4FFoCT/j6jouAMlbdiOmZfq2BDYNgIdHQ45dPIzF7ONnrwJAmrKhxuKSLEBGddryOl4+lTG6kXwf1zvFMJr7XIPOkG/h8Y4AGvySTDmNxzh64EbbfUEk0EBlcbciLSx1Jz1QeUlQEzD9BHmjOWDA1UTlCAOQIDAQAB";
    public static String PSW = "pwd";
    public static String UID = "u_id";
    public static String CODE = "code";
    public static String ID = "id";
    public static String ADD_ID = "add_id";
    public static String PHONE = "phone";
    public static String CERTIFICATE = "certificate";
    public static String REFERRAL = "referral";
    public static String NUM = "num";
    public static String USERID = "user_id";
    public static String SORT = "sort";
    public static String LNG = "lng";
    public static String LAT = "lat";
    public static String SHOP_ID = "shop_id";
    public static String COLLECTIDS = "collect_ids";
    public static String SHOP_NAME = "shop_name";
    public static String GOOD_NAME = "good_name";
    public static String GOOD_ID = "good_id";
    public static String SEARCH_NAME = "search_name";
    /**
     * WORD_IDS and WORDIDS are two separate fields holding the same text "word_ids"; since neither
     * is final, reassigning one leaves the other unchanged.
     */
    public static String WORD_IDS = "word_ids";
    public static String CARTID = "cart_id";
    public static String IDCAR = "idcar";
    public static String CARDFRONT = "card_front";
    public static String CARDSIDE = "card_side";


    public static String BRAND_ID = "brand_id";
    public static String FIRST_CID = "first_cid";
    public static String SECOND_CID = "second_cid";
    public static String THIRD_CID = "third_cid";
    public static String SHOPTYPE = "shop_type";
    public static String XUID = "xuid";
    public static String CITY = "city";
    public static String STATUS = "status";
    public static String CLASSID = "class_id";
    public static String OUTTIME = "out_time";
    public static String WORDIDS = "word_ids";
    public static String TEACHERID = "teacher_id";
    public static String CLASSIFYID = "classify_id";
    public static String SHOWSUB = "showsub";
    /**
     * The one camelCase value in this class; string keys compare case-sensitively, so "courseType"
     * does not match a "course_type" key.
     */
    public static String COURSETYPE = "courseType";
    public static String PICKUPTYPE = "pickup_type";

}
