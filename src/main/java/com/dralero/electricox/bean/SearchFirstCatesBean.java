package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the mall search filter request: data holds the first-level categories and the
 * brands to filter by.
 */
public class SearchFirstCatesBean {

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
     * Filter choices: first-level categories and brands.
     */
    public static class DataBean {

        private List<FirstCatesBean> first_cates;
        private List<BrandsBean> brands;

        public List<FirstCatesBean> getFirst_cates() {
            return first_cates;
        }

        public List<BrandsBean> getBrands() {
            return brands;
        }

        /**
         * One first-level category: its id as text and its title.
         */
        public static class FirstCatesBean {

            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * One brand: its id as text and its name.
         */
        public static class BrandsBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
