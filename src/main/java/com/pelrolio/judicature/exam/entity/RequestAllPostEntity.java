package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder for pageNo, questionId and type; pageNo stays 0 if it is never set.
 */
public class RequestAllPostEntity {
    private int pageNo;
    private String questionId;
    private String type;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
