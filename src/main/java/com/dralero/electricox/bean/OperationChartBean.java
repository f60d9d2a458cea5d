package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the monthly income chart request. Unlike most responses, code is kept as text
 * and compared with "200".
 */
public class OperationChartBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Chart data: x holds the day values, as whole numbers in text, one point each.
     */
    public static class DataBean {

        private List<String> x;

        public List<String> getX() {
            return x;
        }
    }
}
