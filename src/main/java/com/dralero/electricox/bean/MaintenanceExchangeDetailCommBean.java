package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the post comment list request: code and msg describe the result, data holds one
 * page of comments.
 */
public class MaintenanceExchangeDetailCommBean {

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
     * One page of comments; total is the comment count over all pages.
     */
    public static class DataBeanX {

        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One comment on a post with its replies.
         */
        public static class DataBean {

            private int id;
            private String avatar;
            private String nickname;
            /**
             * Reward points the comment earned; above 0 they are shown.
             */
            private int got_reward;
            private String content;
            private String createtime;
            /**
             * Whether the current user has liked the comment.
             */
            private boolean is_star;
            private int stars;
            private List<ReplyBean> reply;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getGot_reward() {
                return got_reward;
            }

            public String getContent() {
                return content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public boolean isIs_star() {
                return is_star;
            }

            public int getStars() {
                return stars;
            }

            public List<ReplyBean> getReply() {
                return reply;
            }

            /**
             * One reply under a comment: who replied to whom.
             */
            public static class ReplyBean {

                private int id;
                private String nickname;
                private String reply_nickname;
                private String content;

                public int getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getReply_nickname() {
                    return reply_nickname;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
