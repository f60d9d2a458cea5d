/*
 * Holds the recruitment detail reply as nested read-only holders: the outer object carries code,
 * DataBean pairs the post with its similar posts, and DetailBean and SimilarBean describe the two
 * kinds of post. No member has a setter, so each field keeps its Java default (0, false or null)
 * unless filled by reflection, as a JSON parser that matches field names does. The layout follows
 * the job-seeker detail reply. In place of working years, job type and contact data it carries the
 * enterprise name, logo, education and benefits.
 */
package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of partner/recruit_detail: one recruitment post and similar posts.
 */
public class CooperationJobPublishDetailBean {

    /**
     * Stays 0 when the reply lacks it, so a zero here cannot be told apart from a missing code.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * detail is the post itself, similar the related posts listed under it. A freshly constructed
     * instance has both null.
     */
    public static class DataBean {

        private DetailBean detail;
        private List<SimilarBean> similar;

        public DetailBean getDetail() {
            return detail;
        }

        public List<SimilarBean> getSimilar() {
            return similar;
        }

        /**
         * The recruitment post. Salaries are text such as "5k"; benefits are tag texts.
         */
        public static class DetailBean {

            private int id;
            /**
             * Both job_title and job_name are kept here; SimilarBean keeps only job_name.
             */
            private String job_title;
            private String job_name;
            private boolean salary_negotiable;
            private String min_salary;
            private String max_salary;
            private String city;
            /**
             * createtime exists only on the detail; SimilarBean rows have no time field.
             */
            private String createtime;
            private String enterprise_name;
            private String enterprise_logo;
            private String description;
            private String education;
            /**
             * Null when absent; getBenefits returns this same list, so edits made through it
             * change this instance.
             */
            private List<String> benefits;

            public int getId() {
                return id;
            }

            public String getJob_title() {
                return job_title;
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

            public String getCreatetime() {
                return createtime;
            }

            public String getEnterprise_name() {
                return enterprise_name;
            }

            public String getEnterprise_logo() {
                return enterprise_logo;
            }

            public String getDescription() {
                return description;
            }

            public String getEducation() {
                return education;
            }

            public List<String> getBenefits() {
                return benefits;
            }
        }

        /**
         * A related recruitment post, shown as a list row.
         */
        public static class SimilarBean {

            /**
             * Matches DetailBean's names and types for each field it has and adds none of its own;
             * it lacks job_title, createtime, description and education.
             */
            private int id;
            private String job_name;
            private boolean salary_negotiable;
            private String min_salary;
            private String max_salary;
            private String city;
            private String enterprise_name;
            private String enterprise_logo;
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
