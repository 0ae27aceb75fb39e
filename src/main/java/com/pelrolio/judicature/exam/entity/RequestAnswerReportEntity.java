package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder for one examId, null until setExamId is called.
 */
public class RequestAnswerReportEntity {
    private String examId;

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
