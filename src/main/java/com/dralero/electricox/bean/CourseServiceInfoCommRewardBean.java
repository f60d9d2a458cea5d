package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of communicate/get_reword_list: the reward amounts a post can offer.
 */
public class CourseServiceInfoCommRewardBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * balance is the user's points, list the amounts to choose from.
     */
    public static class DataBean {

        private int balance;
        private List<Integer> list;

        public int getBalance() {
            return balance;
        }

        public List<Integer> getList() {
            return list;
        }
    }
}
