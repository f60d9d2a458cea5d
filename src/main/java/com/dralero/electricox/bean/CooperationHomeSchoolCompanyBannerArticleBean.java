package com.dralero.electricox.bean;

/**
 * Response of partner/article_detail: the article a cooperation banner links to.
 */
public class CooperationHomeSchoolCompanyBannerArticleBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The article title and its content (HTML or URL, passed on unchanged).
     */
    public static class DataBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
