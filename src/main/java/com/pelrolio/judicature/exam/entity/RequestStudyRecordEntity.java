/*
 * Holds lawId and type Strings behind getters and setters. The fields are declared after the
 * methods and are null until set.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 破局点解析--进入学习历史的请求实体类
 */
public class RequestStudyRecordEntity {

    public RequestStudyRecordEntity() {
    }

    public String getLawId() {
        return this.lawId;
    }

    public String getType() {
        return this.type;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String lawId;
    /**
     * 0是看法条学习历史，1是看案件学习历史
     */
    private String type;
}
