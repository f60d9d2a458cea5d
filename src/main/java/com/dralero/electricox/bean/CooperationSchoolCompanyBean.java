package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of partner/school_list and partner/enterprise_list: a banner image and the cooperating
 * schools or companies.
 */
public class CooperationSchoolCompanyBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * banner is a single image URL; list the schools or companies. A freshly constructed instance
     * has both null.
     */
    public static class DataBean {

        private String banner;
        private List<ListBean> list;

        public String getBanner() {
            return banner;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A school or company: id, name and logo URL.
         */
        public static class ListBean {

            private int id;
            private String name;
            private String logo;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }
        }
    }
}
