/*
 * Holds lawId and type Strings behind getters and setters. The fields are declared after the
 * methods and start null.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 错题详情的请求实体类
 */
public class RequestErrorsDetailsEntity {

    public RequestErrorsDetailsEntity() {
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
    private String type;
}
