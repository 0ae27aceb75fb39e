/*
 * Holds a tieziId String and an int page behind getters and setters.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 帖子详情的请求实体类
 */
public class RequestTieziEntity {

    private String tieziId;
    /**
     * 第几页
     */
    private int page;

    public int getPage() {
        return this.page;
    }

    public String getTieziId() {
        return this.tieziId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTieziId(String tieziId) {
        this.tieziId = tieziId;
    }

    /**
     * Leaves tieziId null and page at 0, the int default, until the setters run.
     */
    public RequestTieziEntity() {
    }
}
