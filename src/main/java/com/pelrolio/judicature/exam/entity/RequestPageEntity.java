package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder for three int paging fields, page, pageNo and pageSize, each 0 until set and
 * stored without range checks.
 */
public class RequestPageEntity {
    private int page;
    private int pageNo;
    private int pageSize;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
