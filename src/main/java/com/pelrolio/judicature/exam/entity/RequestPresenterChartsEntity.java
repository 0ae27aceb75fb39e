/*
 * Holds lawId and sectionId Strings behind getters and setters. Both are null until they are set.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 配置单个折线
 */

public class RequestPresenterChartsEntity {

    private String lawId;

    /**
     * Independent of lawId, so setting one never changes the other.
     */
    private String sectionId;
    public RequestPresenterChartsEntity() {}

    public String getLawId() {
        return this.lawId;
    }

    public String getSectionId() {
        return this.sectionId;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

}
