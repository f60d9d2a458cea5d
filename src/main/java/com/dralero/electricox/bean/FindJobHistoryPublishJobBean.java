package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of partner/my_recruit_record: the user's own recruitment posts.
 */
public class FindJobHistoryPublishJobBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A post. status is 1 when shown, 2 when taken down and 3 when rejected; a non-empty
     * failure_reason also marks it rejected. visit is the view count, benefits the tag texts. The
     * activity sets status after an enable or disable request.
     */
    public static class DataBean {

        private int id;
        private String job_name;
        private boolean salary_negotiable;
        private String min_salary;
        private String max_salary;
        private String city;
        private int status;
        private String failure_reason;
        private int visit;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getFailure_reason() {
            return failure_reason;
        }

        public int getVisit() {
            return visit;
        }

        public List<String> getBenefits() {
            return benefits;
        }
    }
}
