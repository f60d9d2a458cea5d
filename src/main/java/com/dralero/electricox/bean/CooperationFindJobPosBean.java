package com.dralero.electricox.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * Response of partner/job_title_list and partner/get_city_list: a flat list of id/name entries (job
 * titles, provinces or cities).
 */
public class CooperationFindJobPosBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An id/name entry. Callers also build a "全部" placeholder with an empty id, so id is text. The
     * picker wheels show name.
     */
    public static class DataBean implements IPickerViewData {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
