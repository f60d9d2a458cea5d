package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response shared by the report reason list request and the report, publish requests, whose
 * callers only read code and msg. For the reason list, data holds the reasons.
 */
public class MaintenanceExchangeDetailReportBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One report reason.
     */
    public static class DataBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
