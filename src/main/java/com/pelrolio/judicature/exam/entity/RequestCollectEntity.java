package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder for lawId, questionId and type; the setters are independent and unchecked,
 * and any field that is not set stays null.
 */
public class RequestCollectEntity {
    private String lawId;
    private String questionId;
    private String type;

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
