package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of Notice/courseNoticeList: a page of course update notices.
 */
public class CouseNotifyBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * totalnum is the total number of notices, list this page's.
     */
    public static class DataBean {

        private int totalnum;
        private List<ListBean> list;

        public int getTotalnum() {
            return totalnum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A notice. is_read is numeric text; "1" hides the unread dot. CourseMessageActivity sets
         * it to "1" after a mark-read request.
         */
        public static class ListBean {

            private int id;
            private int course_id;
            private String course_name;
            private String catalog_name;
            private String addtime;
            private String is_read;

            public int getId() {
                return id;
            }

            public int getCourse_id() {
                return course_id;
            }

            public String getCourse_name() {
                return course_name;
            }

            public String getCatalog_name() {
                return catalog_name;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getIs_read() {
                return is_read;
            }

            public void setIs_read(String is_read) {
                this.is_read = is_read;
            }
        }
    }
}
