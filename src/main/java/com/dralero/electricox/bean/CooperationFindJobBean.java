package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of partner/job_apply_list: one page of job-seeker posts. data holds the paging info and
 * the page's entries.
 */
public class CooperationFindJobBean {

    private int code;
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

        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * A job-seeker post. Salaries and working years are text such as "5k" or "3年"; when
         * salary_negotiable is true the salary fields are not shown.
         */
        public static class DataBean {

            private int id;
            private String job_name;
            private boolean salary_negotiable;
            private String min_salary;
            private String max_salary;
            private String working_years;
            private String job_type;
            private String city;
            private String createtime;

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

            public String getWorking_years() {
                return working_years;
            }

            public String getJob_type() {
                return job_type;
            }

            public String getCity() {
                return city;
            }

            public String getCreatetime() {
                return createtime;
            }
        }
    }
}
