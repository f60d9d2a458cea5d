/*
 * Holds the after-sale detail reply: a code and one DataBean. Every field is text except
 * after_images, a list of strings. The fields cover the shop; the goods line with its image, name,
 * attr, quantity and price; the refund amount, reason and remark; addtime and success_time; and
 * the after_num and after_postnum values.
 */
package com.dralero.electricox.bean;

import java.util.List;

/**
 * Detail of one after-sale (refund) request.
 */
public class BuyAfterDetailBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * status and is_return hold decimal numbers as text. success_time is "0" while no refund
     * time is set, and after_postnum is empty until a tracking number is uploaded.
     */
    public static class DataBean {

        private String id;
        /**
         * Text here, while BuyAfterBean carries shop_id as an int, so moving the id between the
         * two replies needs a conversion.
         */
        private String shop_id;
        private String shopname;
        /**
         * Being text, status and is_return need Integer.parseInt before any numeric check; "2"
         * parses to 2, while null throws NumberFormatException.
         */
        private String status;
        private String is_return;
        private String refund_money;
        private String refund_reason;
        private String refund_remark;
        private String good_image;
        private String good_name;
        private String attr;
        private String good_num;
        /**
         * price and refund_money are text like every other amount here, so a sum or a comparison
         * must parse them first.
         */
        private String price;
        private String addtime;
        private String success_time;
        private String after_num;
        private String after_postnum;
        /**
         * The only field that is not a string: a list of image strings, which is null if the reply
         * leaves it out, so check it before iterating.
         */
        private List<String> after_images;

        public String getId() {
            return id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShopname() {
            return shopname;
        }

        public String getStatus() {
            return status;
        }

        public String getIs_return() {
            return is_return;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public String getRefund_reason() {
            return refund_reason;
        }

        public String getRefund_remark() {
            return refund_remark;
        }

        public String getGood_image() {
            return good_image;
        }

        public String getGood_name() {
            return good_name;
        }

        public String getAttr() {
            return attr;
        }

        public String getGood_num() {
            return good_num;
        }

        public String getPrice() {
            return price;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getSuccess_time() {
            return success_time;
        }

        public String getAfter_num() {
            return after_num;
        }

        public String getAfter_postnum() {
            return after_postnum;
        }

        public List<String> getAfter_images() {
            return after_images;
        }
    }
}
