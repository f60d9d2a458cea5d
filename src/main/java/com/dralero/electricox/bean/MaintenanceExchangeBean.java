package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the exchange forum post list request: code and msg describe the result, data
 * holds one page of posts.
 */
public class MaintenanceExchangeBean {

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
     * One page of posts; last_page is the number of the last page.
     */
    public static class DataBeanX {

        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One forum post with its author, counters and the first few comments. content_type is "image"
         * for a picture post, otherwise the post is a video.
         */
        public static class DataBean {

            private int id;
            private String avatar;
            private String nickname;
            /**
             * Reward points offered for the post; above 0 shows the reward mark.
             */
            private int reward;
            private String createtime;
            private String content;
            /**
             * Whether the current user has liked the post.
             */
            private boolean is_star;
            private int comments;
            private int stars;
            private String content_type;
            private String video;
            private String cover_img;
            private List<String> images;
            /**
             * Avatar addresses of the first users who liked the post.
             */
            private List<String> first_star;
            private List<FirstCommentBean> first_comment;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getReward() {
                return reward;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getContent() {
                return content;
            }

            public boolean isIs_star() {
                return is_star;
            }

            public int getComments() {
                return comments;
            }

            public int getStars() {
                return stars;
            }

            public String getContent_type() {
                return content_type;
            }

            public String getVideo() {
                return video;
            }

            public String getCover_img() {
                return cover_img;
            }

            public List<String> getImages() {
                return images;
            }

            public List<String> getFirst_star() {
                return first_star;
            }

            public List<FirstCommentBean> getFirst_comment() {
                return first_comment;
            }

            /**
             * One of the first comments shown under a post.
             */
            public static class FirstCommentBean {

                private String nickname;
                private String content;

                public String getNickname() {
                    return nickname;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
