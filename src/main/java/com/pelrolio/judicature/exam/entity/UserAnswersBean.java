/*
 * Holds one question's id, the answer as text and an int time, with plain accessors.
 */
package com.pelrolio.judicature.exam.entity;

public class UserAnswersBean {

    private String questionId;
    private String answer;
    private int time;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Wraps questionId and answer in single quotes and prints a null field as the text null.
     */
    @Override
    public String toString() {
        return "UserAnswersBean{" +
                "questionId='" + questionId + '\'' +
                ", answer='" + answer + '\'' +
                ", time=" + time +
                '}';
    }
}
