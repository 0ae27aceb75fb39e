/*
 * Tracks one question in a set: an id, a questionId, the user's answer, an isSign flag, and two
 * separate collect values, isCol and isCollected. Only isCol lacks a setter. The two are
 * independent fields, so updating isCollected leaves isCol unchanged.
 */
package com.pelrolio.judicature.exam.entity;

public class ObjectiveQuestionIdEntity {
    private String id;
    private String isCol;
    private String isCollected;
    private boolean isSign;
    private String questionId;
    /**
     * Held as one String; the class does not split or check it.
     */
    private String userAnswer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsCol() {
        return isCol;
    }

    public String getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean isSign) {
        this.isSign = isSign;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}
