package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the collected courses request: code and msg describe the result, data holds one
 * page of courses.
 */
public class MyCollectCourseBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One page of collected courses; totalnum is the count over all pages.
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
         * One collected course. id is the collection record id, pid the course id. course_type "1" is
         * free; is_end 1 is finished; course_falg 1, 2, 3 are video, audio, text-and-image. visable
         * and select are not sent by the server: the list sets them for its edit mode checkboxes.
         */
        public static class ListBean {

            private int id;
            private int pid;
            private String course_name;
            private String course_type;
            private String course_image;
            private int already_num;
            private int course_num;
            private int is_end;
            private int course_falg;
            private boolean visable;
            private boolean select;

            public int getId() {
                return id;
            }

            public int getPid() {
                return pid;
            }

            public String getCourse_name() {
                return course_name;
            }

            public String getCourse_type() {
                return course_type;
            }

            public String getCourse_image() {
                return course_image;
            }

            public int getAlready_num() {
                return already_num;
            }

            public int getCourse_num() {
                return course_num;
            }

            public int getIs_end() {
                return is_end;
            }

            public int getCourse_falg() {
                return course_falg;
            }

            public boolean isVisable() {
                return visable;
            }

            public void setVisable(boolean visable) {
                this.visable = visable;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
