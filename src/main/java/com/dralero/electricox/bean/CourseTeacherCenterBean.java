/*
 * Carries the code/msg envelope and a DataBean of three Strings (nickname, avaurl, level), five
 * ints and one double, today_money. All accessors pass values straight through. When unset,
 * strings default to null, ints to 0 and today_money to 0.0.
 */
package com.dralero.electricox.bean;

public class CourseTeacherCenterBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String nickname;
        private String avaurl;
        /**
         * level is kept as text, not a number. Comparing two levels here compares strings unless a
         * caller parses them first.
         */
        private String level;
        /**
         * startnum and next_neednum are separate ints set independently. Nothing here derives one
         * from the other or checks their range.
         */
        private int startnum;
        private int u_type;
        private int next_neednum;
        private int count;
        private int today_num;
        /**
         * today_money is a double, so decimal amounts are stored as binary approximations. For
         * example, a value computed as 0.1 + 0.2 before being set reads back as
         * 0.30000000000000004; formatting is left to the caller.
         */
        private double today_money;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvaurl() {
            return avaurl;
        }

        public void setAvaurl(String avaurl) {
            this.avaurl = avaurl;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getStartnum() {
            return startnum;
        }

        public void setStartnum(int startnum) {
            this.startnum = startnum;
        }

        public int getU_type() {
            return u_type;
        }

        public void setU_type(int u_type) {
            this.u_type = u_type;
        }

        public int getNext_neednum() {
            return next_neednum;
        }

        public void setNext_neednum(int next_neednum) {
            this.next_neednum = next_neednum;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getToday_num() {
            return today_num;
        }

        public void setToday_num(int today_num) {
            this.today_num = today_num;
        }

        public double getToday_money() {
            return today_money;
        }

        public void setToday_money(double today_money) {
            this.today_money = today_money;
        }
    }
}
