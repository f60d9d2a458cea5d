package com.dralero.electricox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Order amounts per shop that CheckOrderActivity hands to CouponListActivity (as a Serializable
 * extra). CouponListActivity sends dataBeans to the server as Gson JSON, so the field names are the
 * JSON keys.
 */
public class CouponDataBean implements Serializable {

    private List<DataBean> dataBeans;

    public List<DataBean> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    /**
     * One shop's order total: money as text (e.g. "99.0") and its shop id.
     */
    public static class DataBean implements Serializable {

        private String money;
        private String shop_id;

        public void setMoney(String money) {
            this.money = money;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }
    }
}
