/*
 * Wraps a single lawId String with a getter and setter. The value stays null until setLawId is
 * called.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * description 真相室所有章节的请求实体
 * lawId
 */
public class RequestGameSectionEntity {

    public RequestGameSectionEntity() {
    }

    public String getLawId() {
        return this.lawId;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    private String lawId;
}
