/*
 * Read-only holder of one recruitment page: the outer object carries a status code and a
 * DataBeanX, which carries the last page number and the rows of posts. No member has a setter, so
 * each field keeps its Java default (0, false or null) unless reflection-based parsing fills it.
 */
package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of partner/recruit_list: one page of recruitment posts.
 */
public class CooperationPublishJobBean {

    private int code;
    /**
     * Null when the response carried no data object, so check it before reading the page or its
     * rows.
     */
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * One page: last_page is the number of the last page, data the entries.
     */
    public static class DataBeanX {

        /**
         * A page whose number equals this one is the final page; with last_page 3, page 3 has no
         * page after it.
         */
        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * A recruitment post row. Salaries are text such as "5k"; benefits are tag texts.
         */
        public static class DataBean {

            private int id;
            private String job_name;
            private boolean salary_negotiable;
            /**
             * Text, not a number, so a value such as "5k" must have its unit stripped before it
             * can be compared.
             */
            private String min_salary;
            private String max_salary;
            private String city;
            private String enterprise_name;
            private String enterprise_logo;
            /**
             * Null rather than empty when the response left out the tags.
             */
            private List<String> benefits;

            public int getId() {
                return id;
            }

            public String getJob_name() {
                return job_name;
            }

            public boolean isSalary_negotiable() {
                return salary_negotiable;
            }

            public String getMin_salary() {
                return min_salary;
            }

            public String getMax_salary() {
                return max_salary;
            }

            public String getCity() {
                return city;
            }

            public String getEnterprise_name() {
                return enterprise_name;
            }

            public String getEnterprise_logo() {
                return enterprise_logo;
            }

            public List<String> getBenefits() {
                return benefits;
            }
        }
    }
}
