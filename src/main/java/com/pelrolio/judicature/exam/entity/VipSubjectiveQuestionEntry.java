/*
 * Carries the query parameters for fetching subjective questions: phase and plan ids, plan and
 * query types, and paging numbers. The string fields start as "", so getters return "" rather than
 * null until a setter replaces them; setters accept null and overwrite that default.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 主观试题入参
 */

public class VipSubjectiveQuestionEntry {
    private String phaseId = "";
    private String planId = "";
    /**
     * Paging values default to 0 until set.
     */
    private int pageNo;
    private int pageSize;
    private String planType = "";
    private String queryType = "";

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanType() {
        return planType;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    @Override
    public String toString() {
        // Unlike the other request classes, this prints pageNo and pageSize inside quotes: pageNo
        // 1 renders as pageNo='1'.
        return "VipSubjectiveQuestionEntry{" +
                "phaseId='" + phaseId + '\'' +
                ", planId='" + planId + '\'' +
                ", pageNo='" + pageNo + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", planType='" + planType + '\'' +
                ", queryType='" + queryType + '\'' +
                '}';
    }
}
