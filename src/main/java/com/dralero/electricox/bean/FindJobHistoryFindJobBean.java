package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of partner/my_job_record: the user's own job-seeker posts.
 */
public class FindJobHistoryFindJobBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A post. status is 1 when shown, 2 when taken down and 3 when rejected (then failure_reason
     * says why); visit is the view count. The activity sets status after an enable or disable
     * request.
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
        private int status;
        private String failure_reason;
        private int visit;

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
    }
}
