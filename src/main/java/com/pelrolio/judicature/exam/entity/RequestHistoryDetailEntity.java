/*
 * Holds a createDate long and a materialId String behind getters and setters.
 */
package com.pelrolio.judicature.exam.entity;

/**
 *  历史详情的请求实体
 */


public class RequestHistoryDetailEntity {

    /**
     * As a primitive long, createDate defaults to 0 until it is set, while materialId defaults to
     * null.
     */
    private long createDate;
    private String materialId;

    public RequestHistoryDetailEntity() {
    }

    public long getCreateDate() {
        return this.createDate;
    }

    public String getMaterialId() {
        return this.materialId;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }
}
