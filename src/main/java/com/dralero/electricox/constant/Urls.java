/*
 * Holds the server addresses the app calls, one public static final String per endpoint, almost
 * all built by joining one shared base address with a path. The class has no methods and no state
 * beyond these constants, so callers only read its fields. Each value made from BASE_URL plus a
 * literal is a compile-time constant expression. The compiler therefore copies the finished string
 * into every class that reads it, and an edited base or path only reaches classes that are
 * compiled again. Paths sit under either "/api/" or "/admin.php/api/", and the letter case of each
 * path segment differs between constants and is kept as written.
 */
package com.dralero.electricox.constant;

/**
 * Declares no constructor, so the implicit public no-argument one exists, but every field is
 * static and an instance adds nothing; read the fields through the class name.
 */
public class Urls {

    public static final String BASE_URL = "https://api.example";
    /**
     * Home screen group under /api/Index and /api/Goods. HOME_GET_COUPON ends in
     * /api/Goods/getCoupon, the same path GETCOUPON uses further down, so the two fields hold
     * equal strings.
     */
    public static final String HOME_BANNER_LIST = BASE_URL + "/api/Index/bannerList";
    public static final String HOME_MODULE_LIST = BASE_URL + "/api/Index/moduleList";
    public static final String HOME_GET_COUPON = BASE_URL + "/api/Goods/getCoupon";
    public static final String HOME_PLAT_COUPON = BASE_URL + "/api/Goods/platCoupon";

    /**
     * Uses lower-case "/api/notice", while the course notice routes further down use
     * "/api/Notice". Each constant keeps its own spelling, and the two are different strings.
     */
    public static final String HOME_MSG_COUNT = BASE_URL + "/api/notice/msgCount";

    /**
     * Shares the /api/Index prefix with the home lists; only the last segment, upimgs, tells it
     * apart.
     */
    public static final String UPIMGS = BASE_URL + "/api/Index/upimgs";

    // 资料:品牌、系列、年款、车型
    public static final String HOME_CAR_SER_LIST = BASE_URL + "/api/repairdata/car_series_list";
    /**
     * The three lookup steps after the series list are car_year_list, car_model_list and
     * car_brand_list. The field name does not always match its segment, so pick a constant by its
     * path.
     */
    public static final String HOME_CAR_YEAR_LIST = BASE_URL + "/api/repairdata/car_year_list";
    public static final String HOME_CAR_YEAR_MODEL_LIST = BASE_URL + "/api/repairdata/car_model_list";
    /**
     * Despite its name, HOME_CAR_MODEL_LIST resolves to car_brand_list, while
     * HOME_CAR_YEAR_MODEL_LIST above resolves to car_model_list.
     */
    public static final String HOME_CAR_MODEL_LIST = BASE_URL + "/api/repairdata/car_brand_list";

    /**
     * Agreement route on /api/Index, declared apart from the home list constants but under the
     * same prefix.
     */
    public static final String APP_JOIN_AGREE = BASE_URL + "/api/Index/joinAgree";



    /**
     * Community recharge starts with this list route; the three constants that follow are payment
     * routes sharing /api/communicate.
     */
    public static final String HOME_CAR_COMM_RECHARGE_LIST = BASE_URL + "/api/communicate/get_recharge_list";
    /**
     * Despite the _LIST suffix, the ALI, WX and BALANCE fields end in alipayscore, wxpayscore and
     * balancescore, so their paths name payment actions rather than lists.
     */
    public static final String HOME_CAR_COMM_RECHARGE_ALI_LIST = BASE_URL + "/api/communicate/alipayscore";
    public static final String HOME_CAR_COMM_RECHARGE_WX_LIST = BASE_URL + "/api/communicate/wxpayscore";
    public static final String HOME_CAR_COMM_RECHARGE_BALANCE_LIST = BASE_URL + "/api/communicate/balancescore";

    /**
     * Community content routes: category list, article list and article detail. The comment, star,
     * report, share and publish constants below stay under the same /api/communicate prefix.
     */
    public static final String HOME_CAR_COMM_CATE_LIST = BASE_URL + "/api/communicate/get_category_list";
    public static final String HOME_CAR_COMM_LIST = BASE_URL + "/api/communicate/article_list";
    public static final String HOME_CAR_COMM_DETAIL = BASE_URL + "/api/communicate/get_article_detail";

    public static final String HOME_CAR_COMM_DETAIL_COMMENT = BASE_URL + "/api/communicate/get_comment_list";
    /**
     * Stars and reports each have separate routes for comments and for articles, comment_star
     * versus article_star and report_comment versus report_article. get_report_reason_list is a
     * third route shared by neither name.
     */
    public static final String HOME_CAR_COMM_DETAIL_FOLLOW_COMM = BASE_URL + "/api/communicate/comment_star";
    public static final String HOME_CAR_COMM_DETAIL_FOLLOW_POST = BASE_URL + "/api/communicate/article_star";
    public static final String HOME_CAR_COMM_DETAIL_REPORT = BASE_URL + "/api/communicate/get_report_reason_list";
    public static final String HOME_CAR_COMM_DETAIL_REPORT_COMM = BASE_URL + "/api/communicate/report_comment";
    public static final String HOME_CAR_COMM_DETAIL_REPORT_POST = BASE_URL + "/api/communicate/report_article";
    public static final String HOME_CAR_COMM_DETAIL_SHARE = BASE_URL + "/api/communicate/share";
    /**
     * Publishing also comes in two routes: write_comment for a reply under an article and
     * write_article for a new post.
     */
    public static final String HOME_CAR_COMM_DETAIL_PUBLISH_COMM = BASE_URL + "/api/communicate/write_comment";
    public static final String HOME_CAR_COMM_PUBLISH_POST = BASE_URL + "/api/communicate/write_article";
    /**
     * Unlike its neighbours this token route is not under /api/communicate but under lower-case
     * /api/index, next to the other Index routes.
     */
    public static final String HOME_CAR_COMM_PUBLISH_POST_GET_QINIU = BASE_URL + "/api/index/getqinniutoken";
    public static final String HOME_CAR_COMM_REWARD_LIST = BASE_URL + "/api/communicate/get_reword_list";
    /**
     * Declared in the community block, but it points at /api/Index/courseCates, a course route.
     */
    public static final String HOME_COURSE_CLASSES_LIST = BASE_URL + "/api/Index/courseCates";

    // 汽修资料
    public static final String HOME_CAR_FILE_LIST = BASE_URL + "/api/repairdata/repair_data_list";
    /**
     * Repair data purchase: after the list route come three payment routes for balance, WX and
     * ALI. Their segments, balancerepairdata, wxpayrepairdata and alipayrepairdata, follow the
     * same pattern as the community recharge trio.
     */
    public static final String HOME_CAR_FILE_BALANCE_PAY = BASE_URL + "/api/repairdata/balancerepairdata";
    public static final String HOME_CAR_FILE_WX_PAY = BASE_URL + "/api/repairdata/wxpayrepairdata";
    public static final String HOME_CAR_FILE_ALI_PAY = BASE_URL + "/api/repairdata/alipayrepairdata";

    /**
     * Filters within one shop. GOODS_FROM_BRAND_TAG_CATE uses the same stem without the shop
     * prefix, goodsFromSelectdata.
     */
    public static final String SEARCH_GOODS_FROM_SHOP = BASE_URL + "/api/Goods/shopgoodsFromSelectdata";

    // 合伙人
    public static final String PARTNER_BANNER = BASE_URL + "/api/partner/banner_list";
    /**
     * Partner routes, all under /api/partner. Each public list has a detail route on the same
     * stem, so recruit_list pairs with recruit_detail, school_list with school_detail,
     * enterprise_list with enterprise_detail and job_apply_list with job_apply_detail.
     */
    public static final String PARTNER_BANNER_ARTICLE_DETAIL = BASE_URL + "/api/partner/article_detail";
    public static final String PARTNER_RECRUIT_LIST = BASE_URL + "/api/partner/recruit_list";
    public static final String PARTNER_SCHOOL_LIST = BASE_URL + "/api/partner/school_list";
    public static final String PARTNER_ENTERPRISE_LIST = BASE_URL + "/api/partner/enterprise_list";
    public static final String PARTNER_JOB_APPLY_LIST = BASE_URL + "/api/partner/job_apply_list";
    public static final String PARTNER_RECRUIT_DETAIL = BASE_URL + "/api/partner/recruit_detail";
    public static final String PARTNER_SCHOOL_DETAIL = BASE_URL + "/api/partner/school_detail";
    public static final String PARTNER_ENTERPRISE_DETAIL = BASE_URL + "/api/partner/enterprise_detail";
    public static final String PARTNER_JOB_APPLY_DETAIL = BASE_URL + "/api/partner/job_apply_detail";
    /**
     * contact_enterprise, partner_apply and recruit_report are single actions with no list or
     * detail pair.
     */
    public static final String PARTNER_CONTACT_ENTERPRISE = BASE_URL + "/api/partner/contact_enterprise";
    public static final String PARTNER_PARTNER_APPLY = BASE_URL + "/api/partner/partner_apply";
    public static final String PARTNER_RECRUIT_REPORT = BASE_URL + "/api/partner/recruit_report";
    /**
     * Lookup lists for job titles and cities. The benefits, working-years and education lookups
     * are in the USER_PARTNER block below under the same prefix.
     */
    public static final String PARTNER_JOB_TITLE_LIST = BASE_URL + "/api/partner/job_title_list";
    public static final String PARTNER_GET_CITY_LIST = BASE_URL + "/api/partner/get_city_list";

    /**
     * The USER_PARTNER fields share /api/partner with the block above. Only the field prefix
     * separates them; the paths do not.
     */
    public static final String USER_PARTNER_CHECK_RECRUIT_AUTH = BASE_URL + "/api/partner/check_recruit_auth";
    public static final String USER_PARTNER_AUTHENTICATION = BASE_URL + "/api/partner/authentication";
    /**
     * Recruit posts and job applications each have write, enable, disable and delete routes. The
     * recruit routes carry "my" in enable_my_recruit and disable_my_recruit, but the job routes
     * are enable_job_apply and disable_job_apply, while del_my_job_apply keeps "my".
     */
    public static final String USER_PARTNER_WRITE_RECRUIT = BASE_URL + "/api/partner/write_recruit";
    public static final String USER_PARTNER_MY_RECRUIT_RECORD = BASE_URL + "/api/partner/my_recruit_record";
    public static final String USER_PARTNER_ENABLE_MY_RECRUIT = BASE_URL + "/api/partner/enable_my_recruit";
    public static final String USER_PARTNER_DISABLE_MY_RECRUIT = BASE_URL + "/api/partner/disable_my_recruit";
    public static final String USER_PARTNER_WRITE_JOB_APPLY = BASE_URL + "/api/partner/write_job_apply";
    public static final String USER_PARTNER_MY_JOB_RECORD = BASE_URL + "/api/partner/my_job_record";
    public static final String USER_PARTNER_ENABLE_JOB_APPLY = BASE_URL + "/api/partner/enable_job_apply";
    public static final String USER_PARTNER_DISABLE_JOB_APPLY = BASE_URL + "/api/partner/disable_job_apply";
    public static final String USER_PARTNER_BENEFITS_LIST = BASE_URL +  "/api/partner/benefits_list";
    public static final String USER_PARTNER_WORKING_YEARS_LIST = BASE_URL +  "/api/partner/working_years_list";
    public static final String USER_PARTNER_EDUCATION_LIST = BASE_URL +  "/api/partner/education_list";
    public static final String USER_PARTNER_DEL_MY_RECRUIT = BASE_URL +  "/api/partner/del_my_recruit";
    public static final String USER_PARTNER_DEL_MY_JOB_APPLY = BASE_URL +  "/api/partner/del_my_job_apply";
    /**
     * Authentication-related partner routes are check_recruit_auth, authentication and
     * get_failed_auth, spread across this block.
     */
    public static final String USER_PARTNER_GET_FAILED_AUTH = BASE_URL +  "/api/partner/get_failed_auth";

    /**
     * Article lists by user: get_user_article_list and my_article_list are separate routes, and
     * the delete route, del_my_article, follows the "my" stem.
     */
    public static final String USER_ARTICLE_LIST = BASE_URL + "/api/communicate/get_user_article_list";
    public static final String MY_ARTICLE_LIST = BASE_URL + "/api/communicate/my_article_list";
    public static final String USER_DEL_MY_ARTICLE = BASE_URL + "/api/communicate/del_my_article";

    /**
     * Order data is split across two controllers. The list is under /api/Order, while the count,
     * message list and read-message routes are under /api/Mine.
     */
    public static final String MY_ORDER_LIST = BASE_URL + "/api/Order/orderList";
    public static final String ORDERCOUNT = BASE_URL + "/api/Mine/orderCount";
    public static final String ORDERMESSAGE_LIST = BASE_URL + "/api/Mine/orderMessageList";
    public static final String READ_ORDER_MSG = BASE_URL + "/api/Mine/readOrderMsg";
    public static final String FIRST_CATE = BASE_URL + "/api/Goods/firstCates";
    public static final String THIRD_CATES = BASE_URL + "/api/Goods/thirdCates";

    /**
     * Goes through /admin.php/api/user, the same prefix as MY_CARD_LIST, ADDCARD and GETCARDLIST
     * further down, rather than the plain /api prefix around it.
     */
    public static final String MY_CARD_DEL=BASE_URL+"/admin.php/api/user/my_card_del"; //卡卡删除

    /**
     * ADDRESS_LIST is one of several /api/Address routes spread across the class: detail, edit,
     * add, delAddress, setDefault and defaultAddress.
     */
    public static final String ADDRESS_LIST = BASE_URL + "/api/Address/list";
    public static final String EXCOUPON_INFO = BASE_URL + "/api/Mine/excouponInfo";
    /**
     * The MY_STORE fields that follow use /api/store up to MY_STORE_PRINT_ORDER. Only
     * MY_STORE_SHOP_SEE_POST at the end of the block leaves that prefix.
     */
    public static final String MY_STORE_SECOND_CATEGORY_LIST = BASE_URL + "/api/store/second_category_list";
    public static final String MY_STORE_ADD_GOODS = BASE_URL + "/api/store/add_goods";
    public static final String MY_STORE_BRAND_LIST = BASE_URL + "/api/store/brand_list";
    public static final String MY_STORE_THIRD_CATEGORY_LIST = BASE_URL + "/api/store/third_category_list";
    public static final String MY_STORE_EXPRESS_LIST = BASE_URL + "/api/store/express_list";

    /**
     * get_price_set and get_price_set_new, further down, are separate constants with separate
     * paths.
     */
    public static final String MY_STORE_GET_PRICE_SET = BASE_URL + "/api/store/get_price_set";
    public static final String MY_STORE_ONLINE_GOODS_LIST = BASE_URL + "/api/store/online_goods_list";
    public static final String MY_STORE_OFFLINE_GOODS_LIST = BASE_URL + "/api/store/offline_goods_list";
    public static final String MY_STORE_GET_SHOP_INFO = BASE_URL + "/api/store/get_shop_info";
    /**
     * Goods flags come as set/unset pairs on one stem: recom, issale and online each have a set_
     * and an unset_ route. The visibility routes below follow the same pattern with set_see and
     * set_not_see.
     */
    public static final String MY_STORE_SET_GOODS_RECOMMEND = BASE_URL + "/api/store/set_goods_recom";
    public static final String MY_STORE_UNSET_GOODS_RECOMMEND = BASE_URL + "/api/store/unset_goods_recom";
    public static final String MY_STORE_SET_GOODS_IS_SALE = BASE_URL + "/api/store/set_goods_issale";
    public static final String MY_STORE_UNSET_GOODS_IS_SALE = BASE_URL + "/api/store/unset_goods_issale";
    public static final String MY_STORE_DELETE_GOODS = BASE_URL + "/api/store/delete_goods";
    public static final String MY_STORE_SET_GOODS_ONLINE = BASE_URL + "/api/store/set_goods_online";
    public static final String MY_STORE_UNSET_GOODS_ONLINE = BASE_URL + "/api/store/unset_goods_online";
    public static final String MY_STORE_GOODS_SKU = BASE_URL + "/api/store/goods_sku";
    /**
     * Attribute routes use the goods_attr stem: delete_goods_attr, add_goods_attr,
     * online_goods_attr and offline_goods_attr. The attribute type routes use attrtype instead.
     */
    public static final String MY_STORE_DELETE_GOODS_ATTR = BASE_URL + "/api/store/delete_goods_attr";
    public static final String MY_STORE_ADD_GOODS_ATTR = BASE_URL + "/api/store/add_goods_attr";
    public static final String MY_STORE_GOODS_DETAIL = BASE_URL + "/api/store/goods_detail";
    /**
     * The path ends in edit_good, singular, unlike add_goods and delete_goods, so a search for
     * "edit_goods" will not find it.
     */
    public static final String MY_STORE_EDIT_GOODS = BASE_URL + "/api/store/edit_good";
    public static final String MY_STORE_ONLINE_GOODS_ATTR = BASE_URL + "/api/store/online_goods_attr";

    public static final String MY_STORE_OFFLINE_GOODS_ATTR = BASE_URL + "/api/store/offline_goods_attr";
    /**
     * Despite the PRICE in its name, this field resolves to edit_goods_attr.
     */
    public static final String MY_STORE_EDIT_GOODS_PRICE = BASE_URL + "/api/store/edit_goods_attr";

    /**
     * The store-side judgement list is good_judgelist under /api/store. The goods-side list is
     * GOOD_JUDGE_LIST at /api/Goods/goodJudgeList.
     */
    public static final String MY_STORE_GOODS_JUDGE_LIST = BASE_URL + "/api/store/good_judgelist";
    public static final String MY_STORE_GET_PRICE_SET_NEW = BASE_URL + "/api/store/get_price_set_new";
    public static final String MY_STORE_ADD_ATTR_TYPE = BASE_URL + "/api/store/add_attrtype";
    public static final String MY_STORE_ATTR_TYPE_LIST = BASE_URL + "/api/store/attrtype_list";
    public static final String MY_STORE_SET_SEE = BASE_URL + "/api/store/set_see";
    public static final String MY_STORE_SET_NOT_SEE = BASE_URL + "/api/store/set_not_see";
    public static final String MY_STORE_CAN_SEE_LIST = BASE_URL + "/api/store/can_see_list";
    public static final String MY_STORE_CAN_NOT_SEE_LIST = BASE_URL + "/api/store/can_not_see_list";
    /**
     * Order handling for the store: list, send, refund, detail and status list, plus the print
     * route at the end of the block.
     */
    public static final String MY_STORE_ORDER_LIST = BASE_URL + "/api/store/order_list";
    public static final String MY_STORE_SEND_ORDER = BASE_URL + "/api/store/send_order";
    public static final String MY_STORE_REFUND = BASE_URL + "/api/store/refund";
    public static final String MY_STORE_ORDER_DETAIL = BASE_URL + "/api/store/order_detail";
    /**
     * Revenue has two routes, get_revenue_month and revenue. OPTERATION_INCOME_MANAGER, under
     * /admin.php/api/Operators, is not among them.
     */
    public static final String MY_STORE_GET_REVENUE_MONTH = BASE_URL + "/api/store/get_revenue_month";
    public static final String MY_STORE_REVENUE = BASE_URL + "/api/store/revenue";
    /**
     * The coupon paths spell the segment cuppon (cuppon_add, cuppon_delete, cuppon_list), while
     * the field names say COUPON, so searching the paths for "coupon" misses them.
     */
    public static final String MY_STORE_COUPON_ADD = BASE_URL + "/api/store/cuppon_add";
    public static final String MY_STORE_COUPON_DELETE = BASE_URL + "/api/store/cuppon_delete";
    public static final String MY_STORE_COUPON_LIST = BASE_URL + "/api/store/cuppon_list";
    /**
     * refund_detail and refund_detail_new are two separate routes. agree_refund follows as a third
     * refund path.
     */
    public static final String MY_STORE_REFUND_DETAIL = BASE_URL + "/api/store/refund_detail";
    public static final String MY_STORE_REFUND_DETAIL_NEW = BASE_URL + "/api/store/refund_detail_new";
    public static final String MY_STORE_AGREE_REFUND = BASE_URL + "/api/store/agree_refund";
    /**
     * Search history has a get route and a delete route on the same search_history stem.
     */
    public static final String MY_STORE_GET_SEARCH_HISTORY = BASE_URL + "/api/store/get_search_history";
    public static final String MY_STORE_DEL_SEARCH_HISTORY = BASE_URL + "/api/store/del_search_history";
    public static final String MY_STORE_GET_GOODS_SETTING = BASE_URL + "/api/store/get_goods_setting";
    public static final String MY_STORE_CENTER_SETTING = BASE_URL + "/api/store/setting";
    public static final String MY_STORE_STATISTICS = BASE_URL + "/api/store/statistics";
    public static final String MY_STORE_ORDER_STATUS_LIST = BASE_URL + "/api/store/order_status_list";
    public static final String MY_STORE_PRINT_ORDER = BASE_URL + "/api/store/print_order";
    /**
     * The only MY_STORE field outside /api/store. It targets /api/Order/shop_seePost, next to the
     * shopper-side SEE_POST at /api/Order/seePost.
     */
    public static final String MY_STORE_SHOP_SEE_POST = BASE_URL + "/api/Order/shop_seePost";

    public static final String INVITELIST = BASE_URL + "/api/Mine/inviteList";
    public static final String SHOP_FROM_GOODS_NAME = BASE_URL + "/api/Goods/shopFromGoodname";
    public static final String SHOP_FROM_NAME = BASE_URL + "/api/Goods/shopFromName";
    /**
     * Goods browsing by category under /api/Goods. The shop-scoped routes add a "shop" prefix to
     * the segment, for example goodsFromSecondCate versus shopgoodsFromSecondCate.
     */
    public static final String GOODS_GET_BRAND_TAG_FROM_THREADCATE = BASE_URL + "/api/Goods/wordFromThirdCate";
    public static final String GOODS_SELECT_FROM_SECONDCATE = BASE_URL + "/api/Goods/selectFromSecondCate";
    public static final String GOODS_FROM_BRAND_TAG_CATE = BASE_URL + "/api/Goods/goodsFromSelectdata";
    public static final String GOODS_FROM_FIRST_CATE = BASE_URL + "/api/Goods/goodsFromFirstCate";
    public static final String GOODS_FROM_SECOND_CATE = BASE_URL + "/api/Goods/goodsFromSecondCate";
    /**
     * GOODS_FROM_SHOP_AND_SECONDID and SHOP_GOODS_FROM_SECOND_CATE both resolve to
     * /api/Goods/shopgoodsFromSecondCate, so they hold equal strings.
     */
    public static final String GOODS_FROM_SHOP_AND_SECONDID = BASE_URL + "/api/Goods/shopgoodsFromSecondCate";
    public static final String GET_WORDS_FROM_FIRST_CATE = BASE_URL + "/api/Goods/getWordsFromFirstCate";
    /**
     * The path segment is thirdCateFromShopGoodname; the field name's spelling does not carry over
     * to it.
     */
    public static final String THRID_RATE_FROM_GOODS_NAME = BASE_URL + "/api/Goods/thirdCateFromShopGoodname";

    /**
     * Goods payment by balance or ALI is under /api/Order with a capital O. The WX route for goods
     * is GOODS_WECHAT_PAY in the payment block, under lower-case /api/order.
     */
    public static final String BALANCE_PAY = BASE_URL + "/api/Order/balancePay";
    public static final String ALI_PAY = BASE_URL + "/api/Order/alipay";
    /**
     * GET_EXCOUPON here and GETEXCOUPON further down both resolve to /api/Mine/getExcoupon.
     */
    public static final String GET_SYS_COUPON = BASE_URL + "/api/Mine/getSysCoupon";
    public static final String GET_EXCOUPON = BASE_URL + "/api/Mine/getExcoupon";

    public static final String FEEDBACK = BASE_URL + "/api/Index/feedBack";
    public static final String ABOUTWE = BASE_URL + "/api/Index/aboutWe";
    /**
     * Cart changes under /api/cart are inCart, delCarts, changeNum and changeSku. The cart list
     * itself is CART_LIST in the payment block below.
     */
    public static final String JOIN_CART = BASE_URL + "/api/cart/inCart";
    public static final String DEL_CARTS = BASE_URL + "/api/cart/delCarts";
    public static final String CHANGE_NUM = BASE_URL + "/api/cart/changeNum";
    public static final String CHANGE_SKU = BASE_URL + "/api/cart/changeSku";
    /**
     * SKU_DETAIL reads from /api/Goods, not /api/cart, although it is declared among the cart
     * routes.
     */
    public static final String SKU_DETAIL = BASE_URL + "/api/Goods/skuDetail";

    public static final String ADDRESS_DETAIL = BASE_URL + "/api/Address/detail";
    public static final String ADDRESS_EDIT = BASE_URL + "/api/Address/edit";

    public static final String GETEXCOUPON = BASE_URL + "/api/Mine/getExcoupon";
    /**
     * Order routes under /api/Order follow: onlyRefer, seePost, refund, orderDetail,
     * writePostnumber, cancelOrder, receiveOrder, waitJudge, judgeOrder, buyAfter and
     * buyAfterDetail.
     */
    public static final String ONLY_REFER = BASE_URL + "/api/Order/onlyRefer";
    public static final String SEE_POST = BASE_URL + "/api/Order/seePost";
    public static final String REFUND = BASE_URL + "/api/Order/refund";
    /**
     * ORDERDE_TAIL and MY_ORDER_DETAIL both resolve to /api/Order/orderDetail.
     */
    public static final String ORDERDE_TAIL = BASE_URL + "/api/Order/orderDetail";
    public static final String WRITEPOSTNUMBER = BASE_URL + "/api/Order/writePostnumber";
    public static final String CANCEL_ORDER = BASE_URL + "/api/Order/cancelOrder";
    public static final String RECEIVE_ORDER = BASE_URL + "/api/Order/receiveOrder";
    public static final String WAIT_JUDGE = BASE_URL + "/api/Order/waitJudge";
    public static final String JUDGE_ORDER = BASE_URL + "/api/Order/judgeOrder";
    public static final String GOOD_DETAIL = BASE_URL + "/api/Goods/goodDetail";
    public static final String CAN_USE_COUPON = BASE_URL + "/api/Order/canUseCoupon";
    public static final String BUY_AFTER = BASE_URL + "/api/Order/buyAfter";
    public static final String BUY_AFTER_DETAIL = BASE_URL + "/api/Order/buyAfterDetail";

    /**
     * CHANGE_ADDRESS targets /api/Order/changeAddress, not the /api/Address routes.
     */
    public static final String CHANGE_ADDRESS = BASE_URL + "/api/Order/changeAddress";
    /**
     * The get route uses singular get_wholesaler_info under lower-case /api/mine; the submit route
     * uses plural submit_wholesalers_info.
     */
    public static final String GET_WHOLESALERS_INFO = BASE_URL + "/api/mine/get_wholesaler_info";
    public static final String SUBMIT_WHOLESALERS_INFO = BASE_URL + "/api/mine/submit_wholesalers_info";
    public static final String ADD_SHOP = BASE_URL + "/api/Operators/add_shop";

    /**
     * Operator routes mix two prefixes. Some are /api/Operators and others
     * /admin.php/api/Operators, so the controller name alone does not give the full path.
     */
    public static final String OPTERATION_CENTER = BASE_URL + "/api/Operators/get_home";
    public static final String OPTERATION_MORE_INCOME = BASE_URL + "/admin.php/api/Operators/get_revenue_record";
    public static final String OPERATION_GETAGENTPRO = BASE_URL + "/admin.php/api/Operators/get_agent_pro";
    public static final String OPERATION_WHOLESALER_LIST = BASE_URL + "/api/Operators/get_wholesaler";
    public static final String OPERATION_SUB_LIST = BASE_URL + "/api/Operators/get_chi_agent";
    /**
     * OPERATION_SUB_LIST and OPERATION_SUB_DETAIL use get_chi_agent and get_chi_home, while
     * OPTERATION_ADD_CHI_AGENT is under the admin.php prefix.
     */
    public static final String OPERATION_SUB_DETAIL = BASE_URL + "/api/Operators/get_chi_home";
    public static final String OPTERATION_ADD_CHI_AGENT = BASE_URL + "/admin.php/api/Operators/add_chi_agent";
    public static final String OPERATION_GETMAP = BASE_URL + "/admin.php/api/Operators/getmap";
    public static final String OPTERATION_SHOP_MANAGER_SHOP_AREA = BASE_URL + "/admin.php/api/Operators/getarea";
    public static final String OPTERATION_SHOP_MANAGER_SHOP_LIST = BASE_URL + "/api/Operators/get_myshop";

    public static final String OPTERATION_ORDER_VIEW = BASE_URL + "/admin.php/api/Operators/order_sel";
    public static final String OPTERATION_SHOP_DETAIL = BASE_URL + "/admin.php/api/Operators/get_shop_detail";
    public static final String OPTERATION_INCOME_MANAGER = BASE_URL + "/admin.php/api/Operators/revenue_record";

    /**
     * Course notices: readCourseNoticeAll, readCourseNotice and courseNoticeList, all under
     * /api/Notice with a capital N.
     */
    public static final String COURSE_ALL_REDED = BASE_URL + "/api/Notice/readCourseNoticeAll";
    public static final String COURSE_SINGLE_REDED = BASE_URL + "/api/Notice/readCourseNotice";
    public static final String COURSE_NOTIFITION_MESSAGE_LIST = BASE_URL + "/api/Notice/courseNoticeList";

    /**
     * Course routes vary between /admin.php/api/course, /admin.php/api/kc, /api/course and
     * /api/Course. Check each constant's own prefix rather than copying a neighbour's.
     */
    public static final String COURSELEARNCENTER = BASE_URL + "/admin.php/api/course/study";
    public static final String INVITERULE = BASE_URL + "/api/Index/inviteRule";
    public static final String TEACHERSUBUSER = BASE_URL + "/api/Teacher/teacherUser";
    public static final String SET_SEX = BASE_URL + "/api/Mine/setSex";

    /**
     * Profile updates under /api/Mine have one route per field: setSex, setBirthday, setAutograph,
     * changeHeadimg, changeNickname, changeMobile and setPwd.
     */
    public static final String PERSONINFO = BASE_URL + "/api/Mine/personInfo";
    public static final String SET_BIRTHDAY = BASE_URL + "/api/Mine/setBirthday";
    public static final String SET_AUTOGRAPH = BASE_URL + "/api/Mine/setAutograph";
    public static final String LOGOUT = BASE_URL + "/api/Mine/logout";
    public static final String ADDRESS_ADD = BASE_URL + "/api/Address/add";
    /**
     * Push settings have a write route, setPush, and a read route, seePushSet. setNotice is a
     * separate route.
     */
    public static final String SETPUSH = BASE_URL + "/api/Mine/setPush";
    public static final String SEE_PUSHSET = BASE_URL + "/api/Mine/seePushSet";
    public static final String MESSAGECOUNT = BASE_URL + "/api/Mine/messageCount";
    public static final String DEL_ADDRESS = BASE_URL + "/api/Address/delAddress";
    public static final String SET_DEFAULT = BASE_URL + "/api/Address/setDefault";
    public static final String DEFAULT_ADDRESS = BASE_URL + "/api/Address/defaultAddress";
    public static final String CHANGE_HEAD_IMG = BASE_URL + "/api/Mine/changeHeadimg";
    public static final String SET_PWD = BASE_URL + "/api/Mine/setPwd";
    public static final String SETNOTICE = BASE_URL + "/api/Mine/setNotice";
    public static final String CHANGE_NICK_NAME = BASE_URL + "/api/Mine/changeNickname";
    public static final String CHANGE_MOBILE = BASE_URL + "/api/Mine/changeMobile";

    /**
     * Shop pages under /api/Goods. SHOP_GOODS_FROM_SECOND_CATE is one of the two fields holding
     * /api/Goods/shopgoodsFromSecondCate.
     */
    public static final String SHOP_GOODS_FROM_FIRST_CATE = BASE_URL + "/api/Goods/shopgoodsFromFirstCate";
    public static final String SHOP_GOODS_FROM_SECOND_CATE = BASE_URL + "/api/Goods/shopgoodsFromSecondCate";
    public static final String FOCUS_SHOP = BASE_URL + "/api/Goods/focusShop";
    public static final String SHOPS_FROM_THIRDCATE = BASE_URL + "/api/Goods/shopsFromThirdCate";
    public static final String SHOPS_LIST_FROM_SECOND_CID = BASE_URL + "/api/Goods/shopsFromSecondCate";
    public static final String GOOD_JUDGE_LIST = BASE_URL + "/api/Goods/goodJudgeList";
    public static final String STS = BASE_URL + "/api/Index/getSts";

    /**
     * Shop detail routes: new or sale goods, collect, info, coupons and second category, all under
     * /api/Goods.
     */
    public static final String SHOP_NEW_OR_SALE_GOODS = BASE_URL + "/api/Goods/shopNewOrSaleGoods";
    public static final String COLLECTGOODSORCANCELCOLLECT = BASE_URL + "/api/Goods/collectGood";
    public static final String SHOP_INFO = BASE_URL + "/api/Goods/shopInfo";
    public static final String SHOP_COUPONS = BASE_URL + "/api/Goods/shopCoupons";
    public static final String SHOP_SECOND_CATE = BASE_URL + "/api/Goods/shopSecondCate";
    /**
     * Sign-in, points, card and wallet routes are mostly under /admin.php/api/user.
     * GOODSLISTFORMSCORE instead uses /api/user without the admin prefix.
     */
    public static final String FIRST_CATEGORY_LIST = BASE_URL + "/api/mine/get_first_cate";//修理工类型
    public static final String COURSELIST = BASE_URL + "/admin.php/api/kc/course_list";//课程
    public static final String SIGN_IN = BASE_URL + "/admin.php/api/user/sign_in";//签到
    public static final String GETSIGNDATE = BASE_URL + "/admin.php/api/user/getsigndate";
    public static final String COURSEOFFLINEDETAILS = BASE_URL + "/admin.php/api/kc/offline_details";//线下课详情
    public static final String COURSEOFFLINEBUY = BASE_URL + "/admin.php/api/course/buy_offline";//线下课详情立即购买
    public static final String COURSEOFFLINEPAY = BASE_URL + "/admin.php/api/course/offline_pay";//课程购买支付
    public static final String MY_CARD_LIST = BASE_URL + "/admin.php/api/user/my_card_list";//卡卡列表
    public static final String GET_SCORE_LIST = BASE_URL + "/admin.php/api/user/get_score_list";// 积分列表
    public static final String GET_SIGN = BASE_URL + "/admin.php/api/user/get_sign";
    public static final String GOODSLISTFORMSCORE = BASE_URL + "/api/user/scorelist";// 商品兑换列表
    public static final String INTERGRALSHOPCONVERSION = BASE_URL + "/admin.php/api/user/duihuanpro";// 积分商城兑换
    public static final String INTEGRALMALL = BASE_URL + "/admin.php/api/user/integralmall";// 商品兑换列表
    public static final String INTEGRALMALL_DEATIL = BASE_URL + "/admin.php/api/user/integralmall_deatil";// 商品兑换详情
    /**
     * The offline course payment routes sit under different prefixes: ALI under
     * /admin.php/api/pay/aliPay and WX under /api/Pay/wxPay.
     */
    public static final String COURSEOFFLINEALIPAY = BASE_URL + "/admin.php/api/pay/aliPay";// 支付宝支付
    public static final String COURSEWECHATPAYOFFLINE = BASE_URL + "/api/Pay/wxPay";// 微信支付
    public static final String WALLET = BASE_URL + "/admin.php/api/user/wallet";// 余额明细
    public static final String WALLET_DEATIL = BASE_URL + "/admin.php/api/user/wallet_deatil";
    public static final String COURSEOFFLINEBOUGHTDETAIL = BASE_URL + "/admin.php/api/kc/buy_offline_details";//线下课已购买详情
    /**
     * Equal to HOME_GET_COUPON; both end in /api/Goods/getCoupon.
     */
    public static final String GETCOUPON = BASE_URL + "/api/Goods/getCoupon";//免费领取店铺优惠
    public static final String MY_QRCODE = BASE_URL + "/api/Mine/myQrcode";//我的邀请码


    //----------支付-----------
    public static final String CART_LIST = BASE_URL + "/api/cart/cartList";
    /**
     * Checkout steps: cart refer and confirm order are under /api/Order with a capital O, while
     * the WX route for goods is under lower-case /api/order.
     */
    public static final String CART_REFER = BASE_URL + "/api/Order/cartRefer";
    public static final String CONFIRM_ORDER = BASE_URL + "/api/Order/ConfirmOrder";
    public static final String GOODS_WECHAT_PAY = BASE_URL + "/api/order/wxPay";


    //登录
    public static final String LOGIN_PHONE = BASE_URL + "/api/login/mobileLogin";;
    /**
     * There is one login route per method and a check route for each of the QQ and WX methods.
     * SEND_SMS, under /api/Login with a capital L, is declared a few lines down.
     */
    public static final String LOGIN_QQ = BASE_URL + "/api/login/qqLogin";;
    public static final String LOGIN_WECHAT = BASE_URL + "/api/login/wxLogin";;
    public static final String LOGIN_CHECK_QQ = BASE_URL + "/api/login/checkQq";;
    public static final String LOGIN_CHECK_WECHAT = BASE_URL + "/api/login/checkWx";;


    /**
     * BLOCKUSER and CHANGEBACKIMG use /api/Movie, though they come before the movie section
     * comment.
     */
    public static final String BLOCKUSER = BASE_URL + "/api/Movie/blockUser";
    public static final String CHANGEBACKIMG = BASE_URL + "/api/Movie/changeBackimg";
    public static final String SEND_SMS = BASE_URL + "/api/Login/sendSms";
    //电影
    public static final String CHATUSERINFOFROMID = BASE_URL + "/api/Mine/getInfo";
    public static final String DELETENOPUSHMOVIE = BASE_URL + "/api/Movie/deleteNopushMovies";
    public static final String DELETEPUSHMOVIE = BASE_URL + "/api/Movie/deletePushMovie";

    public static final String FOCUSMOVIE = BASE_URL + "/api/Movie/focusMovie";
    public static final String FOCUSPERSON = BASE_URL + "/api/Movie/focusPerson";
    public static final String MINEINDEX = BASE_URL + "/api/Movie/mineIndex";
    public static final String MOVIEDESCRI = BASE_URL + "/api/Movie/movieDescri";
    public static final String MOVIEDETAIL = BASE_URL + "/api/Movie/movieDetail";
    public static final String MOVIEJUDGELIST = BASE_URL + "/api/Movie/movieJudgeList";
    public static final String MOVIEJUDGEZAN = BASE_URL + "/api/Movie/movieJudgeZan";
    public static final String MOVIE_LIST = BASE_URL + "/api/Movie/getPushMovies";
    /**
     * MOVIE_SECOND_JUDGELIST and SECONDMOVIEJUDGELIST both resolve to
     * /api/Movie/secondMovieJudgeList.
     */
    public static final String MOVIE_SECOND_JUDGELIST = BASE_URL + "/api/Movie/secondMovieJudgeList";
    public static final String NOPUSHMOVIELIST = BASE_URL + "/api/Movie/nopushMovieList";
    public static final String OTHERINDEX = BASE_URL + "/api/Movie/otherIndex";
    public static final String PUSHMOVIEJUDGE = BASE_URL + "/api/Movie/pushMovieJudge";
    public static final String RECOMMOVIE = BASE_URL + "/api/Movie/recomMovie";
    public static final String REPORTUSER = BASE_URL + "/api/Movie/reportUser";
    public static final String SECONDMOVIEJUDGELIST = BASE_URL + "/api/Movie/secondMovieJudgeList";
    public static final String SHAREMOVIE = BASE_URL + "/api/Movie/shareMovie";
    public static final String UPLOADMOVIE = BASE_URL + "/api/Movie/uploadMovie";
    /**
     * Focus has separate routes for movies and people, and cancelFocus is a third route on its
     * own.
     */
    public static final String CANCELFOCUS = BASE_URL + "/api/Movie/cancelFocus";
    public static final String ZANORCANCELMOVIE = BASE_URL + "/api/Movie/zanOrCancelMovie";

    /**
     * Category and post lists under /api/Index, apart from the goods category routes under
     * /api/Goods.
     */
    public static final String CATE_LIST = BASE_URL + "/api/Index/cateList";
    public static final String POSTLIST = BASE_URL + "/api/Index/postList";

    public static final String VERSION_MANGER = BASE_URL + "/api/Index/version";

    public static final String MY_ORDER_DETAIL = BASE_URL + "/api/Order/orderDetail";

    /**
     * SYSCOUPON at /api/Index/sysCoupon and GET_SYS_COUPON at /api/Mine/getSysCoupon are different
     * routes.
     */
    public static final String SYSCOUPON = BASE_URL + "/api/Index/sysCoupon";
    /**
     * Despite its name, STORERULE resolves to /api/Index/scoreRule.
     */
    public static final String STORERULE = BASE_URL + "/api/Index/scoreRule";
    public static final String STORE_AUTH = BASE_URL + "/api/Mine/storeAuth";
    /**
     * STORE_AUTH is under /api/Mine, but its type list is under lower-case /api/index.
     */
    public static final String STORE_AUTH_TYPE = BASE_URL + "/api/index/get_shop_type";


    public static final String SHOP_INFO_CONTACT_STORE = BASE_URL + "/api/goods/contact_store";

    /**
     * Collection and focus routes under /api/Mine: goods list, delete, empty all, focus list and
     * course list.
     */
    public static final String MYCOLLECTGOODS = BASE_URL + "/api/Mine/mineCollectGoods";
    public static final String MYCOLLECTEDIT = BASE_URL + "/api/Mine/delCollect";
    public static final String MYCOLLECTCLEANALL = BASE_URL + "/api/Mine/emptyCollect";
    public static final String MYCENTERMYATTENTION = BASE_URL + "/api/Mine/mineFocus";
    public static final String MYCOLLECTCOUSER = BASE_URL + "/api/Mine/mineCollectCourses";
    /**
     * COURSESORT and COURSETEACHERPAGE go through /admin.php/api, while COURSEBETEACHERDATA sits
     * under lower-case /api/mine.
     */
    public static final String COURSESORT = BASE_URL + "/admin.php/api/kc/classify";//课程分类接口
    public static final String COURSEBETEACHERDATA = BASE_URL + "/api/mine/teacherData";
    public static final String MESSAGECENTERSYSTEMMESSAGELIST = BASE_URL + "/api/Index/sysList";
    public static final String COURSETEACHERPAGE = BASE_URL + "/admin.php/api/course/lecturer";//课程讲师接口

    public static final String MESSAGECENTERARTICLELIST = BASE_URL + "/api/Notice/articleList";
    public static final String INFO_CENTER_INTERACTIVE_MESSAGE = BASE_URL + "/api/Notice/interactList";
    /**
     * Cash withdrawal, frozen list and card routes share /admin.php/api/user with the wallet
     * routes and MY_CARD_DEL.
     */
    public static final String APPLY_CASH = BASE_URL + "/admin.php/api/user/apply_cash";
    public static final String DONGJIELIST = BASE_URL + "/admin.php/api/user/dongjielist";
    public static final String ADDCARD = BASE_URL + "/admin.php/api/user/addcard";
    public static final String GETCARDLIST = BASE_URL + "/admin.php/api/user/getcardlist";

    /**
     * Article detail pairs with MESSAGECENTERARTICLELIST under /api/Notice.
     */
    public static final String MESSAGEENTERARTICLEDETAIL = BASE_URL + "/api/Notice/articleDetail";
    public static final String OVERSEEVEIDO = BASE_URL + "/api/course/viewing";
    public static final String COUSREBETEACHER = BASE_URL + "/api/course/instructions";
    public static final String COURSEDETAIL = BASE_URL + "/admin.php/api/course/course";
    public static final String COURSEFILTERKEYSEARCH = BASE_URL + "/admin.php/api/kc/hinge";
    public static final String COURSERECOMMEND = BASE_URL + "/admin.php/api/kc/recommend";
    /**
     * Written out in full rather than built from BASE_URL, so a change to BASE_URL leaves this
     * address as it is. It is still a compile-time constant and is inlined like the others.
     */
    public static final String MINE_COUPONS="https://api.example/api/mine/mineCoupons";//优惠卷
    public static final String COURSEOFFLINELIST = BASE_URL + "/admin.php/api/kc/offline_list";
    /**
     * Online course payments are alipayCourse and wxpayCourse here, plus balanceCourse in
     * COURSEPAYFORONLINEMYMOENY a few lines down, all under /api/Course with a capital C.
     */
    public static final String COURSEPAYFORONLINECOURSE = BASE_URL + "/api/Course/alipayCourse";
    public static final String COURSEWECHATPAY = BASE_URL + "/api/Course/wxpayCourse";
    public static final String COURSEATTENTIONTEACHER = BASE_URL + "/admin.php/api/course/attention";


    public static final String COURSEGOODLESSONRECOMMEND = BASE_URL + "/admin.php//api/kc/recommends";
    public static final String COURSEPAYFORONLINEMYMOENY = BASE_URL + "/api/Course/balanceCourse";
    /**
     * COURSECOLLECT and COURSEATTENTIONTEACHER use /admin.php/api/course, while the
     * collected-course list MYCOLLECTCOUSER is under /api/Mine.
     */
    public static final String COURSECOLLECT = BASE_URL + "/admin.php/api/course/collect";
    /**
     * Under lower-case /api/mine, unlike the /api/Mine focus route MYCENTERMYATTENTION.
     */
    public static final String MYATTENTIONLASTESTUPDATE = BASE_URL + "/api/mine/newsFocusData";

    /**
     * Uses lower-case /api/course without the admin prefix, unlike COURSEDETAIL at
     * /admin.php/api/course/course.
     */
    public static final String COURSETABLE = BASE_URL + "/api/course/courses";

    public static final String COURSETEACHERCOURSELIST = BASE_URL + "/admin.php/api/kc/teacher_course";

    /**
     * The last constant. TEACHERSUBUSER also uses the /api/Teacher prefix, with teacherUser as its
     * segment.
     */
    public static final String COURSETEACHERCENTER = BASE_URL + "/api/Teacher/index";
}
