package com.dralero.electricox.bean;

/**
 * Recruiter certification data. FindJobJobPublishCertificationActivity only creates an empty
 * DataBean and reads nothing from it.
 */
public class FindJobJobPublishCertificationBean {

    /**
     * Certification details; no caller reads any field.
     */
    public static class DataBean {
    }
}
