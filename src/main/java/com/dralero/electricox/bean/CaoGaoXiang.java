/*
 * Models the drafts-list reply as three nested holders: the outer object carries code and msg,
 * DataBean wraps the list, and ListBean is one draft with its text, video, cover image and a check
 * flag. Only selected can be changed through the class. Every other private field stays at its
 * Java default (0 or null) unless filled by reflection, as a JSON parser that matches field names
 * does.
 */
package com.dralero.electricox.bean;

import java.util.List;

/**
 * The user's unpublished video drafts ("drafts box").
 */
public class CaoGaoXiang {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Reads null, not an empty list, when nothing fills it, so iterate only after a null
         * check.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One draft. selected is the edit-mode check state, kept on the client only.
         */
        public static class ListBean {

            private int id;
            private String content;
            private String movie;
            private String cover_img;
            private boolean selected;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getMovie() {
                return movie;
            }

            public String getCover_img() {
                return cover_img;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * Changes this draft object in place; nothing else is updated by it.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
