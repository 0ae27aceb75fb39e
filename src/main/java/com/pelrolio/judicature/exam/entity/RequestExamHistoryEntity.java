package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder pairing examId with type; neither value can be read back from this class.
 */
public class RequestExamHistoryEntity {
    private String examId;
    private String type;

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
