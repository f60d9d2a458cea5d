package com.dralero.electricox.bean;

import java.util.List;

/**
 * Third-level categories that have goods matching a name in one shop.
 */
public class ThirdRateUseNameBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One category: its id and name.
     */
    public static class DataBean {

        private int third_cid;
        private String third_name;

        public int getThird_cid() {
            return third_cid;
        }

        public String getThird_name() {
            return third_name;
        }
    }
}
