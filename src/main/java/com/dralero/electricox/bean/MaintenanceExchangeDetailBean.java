package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the forum post detail request: code and msg describe the result, data holds the
 * post.
 */
public class MaintenanceExchangeDetailBean {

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
     * One forum post in full. content_type is "image" for a picture post, otherwise the post is a
     * video.
     */
    public static class DataBean {

        private String avatar;
        private String nickname;
        /**
         * Reward points offered for the post; above 0 shows the reward mark.
         */
        private int reward;
        private String createtime;
        private String title;
        private String content;
        private int stars;
        /**
         * Whether the current user has liked the post.
         */
        private boolean is_star;
        private int comments;
        private String content_type;
        private String cover_img;
        private String video;
        private List<String> images;
        /**
         * Avatar addresses of the first users who liked the post.
         */
        private List<String> first_star;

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

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getStars() {
            return stars;
        }

        public boolean isIs_star() {
            return is_star;
        }

        public int getComments() {
            return comments;
        }

        public String getContent_type() {
            return content_type;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getVideo() {
            return video;
        }

        public List<String> getImages() {
            return images;
        }

        public List<String> getFirst_star() {
            return first_star;
        }
    }
}
