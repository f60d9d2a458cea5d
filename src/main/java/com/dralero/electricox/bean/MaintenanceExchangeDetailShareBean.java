package com.dralero.electricox.bean;

/**
 * Response of the post share request: data holds the link to share.
 */
public class MaintenanceExchangeDetailShareBean {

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
     * Share content of a post: title, summary text, image address and link.
     */
    public static class DataBean {

        private String title;
        private String summary;
        private String image;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
