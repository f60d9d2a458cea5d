package com.dralero.electricox.bean;

/**
 * Response of partner/school_detail and partner/enterprise_detail.
 */
public class CooperationSchoolOrCompanyDetailBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The school or company name and its description page content.
     */
    public static class DataBean {

        private String name;
        private String description;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }
}
