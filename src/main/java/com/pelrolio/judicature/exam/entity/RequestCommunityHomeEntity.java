/*
 * Holds a lawId String and an int pageNo behind getters and setters.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 社区主页的请求实体类
 */
public class RequestCommunityHomeEntity {

    public RequestCommunityHomeEntity() {
    }

    private String lawId;

    public String getLawId() {
        return this.lawId;
    }

    public int getPageNo() {
        return this.pageNo;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Defaults to 0 until setPageNo is called, so getPageNo returns 0 if the page was never set.
     */
    private int pageNo;
}
