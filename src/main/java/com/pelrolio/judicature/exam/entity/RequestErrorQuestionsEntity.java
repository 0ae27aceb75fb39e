package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder for chapterId, lawId and type; there are no getters, and each field stays
 * null until its setter runs.
 */
public class RequestErrorQuestionsEntity {
    private String chapterId;
    private String lawId;
    private String type;

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
