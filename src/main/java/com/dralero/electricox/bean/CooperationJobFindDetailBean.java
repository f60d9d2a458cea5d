/*
 * Holds the job-seeker detail reply as nested read-only holders: the outer object carries code,
 * DataBean pairs the post itself with its similar posts, and DetailBean and SimilarBean hold the
 * two kinds of post. No member has a setter, so each field keeps its Java default (0, false or
 * null) unless set by reflection, as a JSON parser that matches field names does. SimilarBean
 * repeats part of DetailBean's field names with the same types. The two share no supertype, so
 * code that shows both must read each one separately.
 */
package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of partner/job_apply_detail: one job-seeker post and similar posts.
 */
public class CooperationJobFindDetailBean {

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
     * detail is the post itself, similar the related job-seeker posts listed under it.
     */
    public static class DataBean {

        private DetailBean detail;
        /**
         * Null, not empty, when the reply has no similar posts; getSimilar hands back this same
         * list, so changes made through it alter this instance.
         */
        private List<SimilarBean> similar;

        public DetailBean getDetail() {
            return detail;
        }

        public List<SimilarBean> getSimilar() {
            return similar;
        }

        /**
         * The job-seeker post as written by write_job_apply. Salaries and working years are text
         * such as "5k" or "3年"; certificate holds image URLs.
         */
        public static class DetailBean {

            private int id;
            private String job_name;
            /**
             * job_title and job_name are separate texts; only DetailBean has job_title, and
             * SimilarBean carries job_name alone.
             */
            private String job_title;
            private boolean salary_negotiable;
            private String min_salary;
            private String max_salary;
            private String working_years;
            private String job_type;
            private String city;
            private String createtime;
            private String avatar;
            /**
             * The contact details appear only on the detail, never on SimilarBean rows.
             */
            private String contact_name;
            private String contact_phone;
            private String description;
            /**
             * Null when absent; getCertificate returns this same list rather than a copy.
             */
            private List<String> certificate;

            public int getId() {
                return id;
            }

            public String getJob_name() {
                return job_name;
            }

            public String getJob_title() {
                return job_title;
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

            public String getAvatar() {
                return avatar;
            }

            public String getContact_name() {
                return contact_name;
            }

            public String getContact_phone() {
                return contact_phone;
            }

            public String getDescription() {
                return description;
            }

            public List<String> getCertificate() {
                return certificate;
            }
        }

        /**
         * A related job-seeker post, shown as a list row.
         */
        public static class SimilarBean {

            /**
             * Same names and types as the matching DetailBean fields, without job_title, avatar,
             * contact_name, contact_phone, description and certificate.
             */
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
