package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder for one int pageNo, which defaults to 0.
 */
public class RequestPageNoEntity {
    private int pageNo;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
