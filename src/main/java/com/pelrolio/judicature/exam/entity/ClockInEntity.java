/*
 * Holds a sign-in summary, with the streak, today and monthly counts as strings plus a list of day
 * values, all filled through setters.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;
import java.util.List;

public class ClockInEntity {

    /**
     * 连续签到天数
     */
    private String continuityCount;

    /**
     * 今天是否签到
     */
    private String punchTodayCount;

    /**
     * 本月签到天数
     */
    private String totalCount;

    /**
     * 签到天数集合
     */
    public List<String> list = new ArrayList<>();

    public String getContinuityCount() {
        return continuityCount;
    }

    public List<String> getList() {
        return list;
    }

    public String getPunchTodayCount() {
        return punchTodayCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setContinuityCount(String continuityCount) {
        this.continuityCount = continuityCount;
    }

    /**
     * Replaces the list reference, so passing null discards the empty default the field starts
     * with, and getList then returns null. The field is also public and can be reassigned
     * directly.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    public void setPunchTodayCount(String punchTodayCount) {
        this.punchTodayCount = punchTodayCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
