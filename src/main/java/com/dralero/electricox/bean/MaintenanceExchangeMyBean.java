package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of a user's forum post list request: code and msg describe the result, data holds
 * one page of the user's posts.
 */
public class MaintenanceExchangeMyBean {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * One page of a user's posts; total is the post count over all pages and last_page the number
     * of the last page.
     */
    public static class DataBeanX {

        private int total;
        private int last_page;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One post in a user's post list. content_type is "image" for a picture post, otherwise it is
         * a video.
         */
        public static class DataBean {

            private int id;
            private String content_type;
            private String image;
            private String title;
            private String createtime;
            private int stars;
            private int comments;

            public int getId() {
                return id;
            }

            public String getContent_type() {
                return content_type;
            }

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getCreatetime() {
                return createtime;
            }

            public int getStars() {
                return stars;
            }

            public int getComments() {
                return comments;
            }
        }
    }
}
