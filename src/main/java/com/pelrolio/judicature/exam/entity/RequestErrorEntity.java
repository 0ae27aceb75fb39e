package com.pelrolio.judicature.exam.entity;

/**
 * Mutable holder of answer, module, questionId and a right flag, all with getters and setters. The
 * boolean accessor is named getRight rather than isRight, and right stays false until
 * setRight(true) is called.
 */
public class RequestErrorEntity {
    private String answer;
    private String module;
    private String questionId;
    private boolean right;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public boolean getRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }
}
