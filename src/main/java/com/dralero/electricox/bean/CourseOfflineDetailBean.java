/*
 * Read-only holder of one offline course: a status code plus a DataBean with the course fields.
 * With no setters, fields keep 0 or null unless reflection-based parsing fills them.
 */
package com.dralero.electricox.bean;

/**
 * Response of kc/offline_details: one offline course.
 */
public class CourseOfflineDetailBean {

    private int code;
    /**
     * Null when the response carried no data object.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The course. catalog and details are HTML; money and number are text.
     */
    public static class DataBean {

        private int id;
        private String title;
        private String catalog;
        private String details;
        /**
         * Text, so it must be parsed before any arithmetic.
         */
        private String money;
        private String number;
        private String image;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCatalog() {
            return catalog;
        }

        public String getDetails() {
            return details;
        }

        public String getMoney() {
            return money;
        }

        public String getNumber() {
            return number;
        }

        public String getImage() {
            return image;
        }
    }
}
