package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only paging holder for lawId, pageNo, pageSize, planId and type, where only planId has a
 * getter. pageNo and pageSize default to 0 and are stored without range checks, so zero or
 * negative values pass through.
 */
public class RequestHistoryEntity {
    private String lawId;
    private int pageNo;
    private int pageSize;
    private String planId;
    private String type;

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
