package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only paging holder that adds atype, lawId, planId and qtype to pageNo and pageSize.
 * Unlike RequestHistoryEntity it has no getter for planId, so the value cannot be read back from
 * this object.
 */
public class RequestPastSubjectiveHistoryEntity {
    private String atype;
    private String lawId;
    private int pageNo;
    private int pageSize;
    private String planId;
    private String qtype;

    public void setAtype(String atype) {
        this.atype = atype;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }
}
