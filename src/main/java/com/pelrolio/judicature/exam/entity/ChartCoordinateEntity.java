/*
 * Holds one chart point as a float score and an answer time kept as a String, both readable and
 * writable through plain accessors.
 */
package com.pelrolio.judicature.exam.entity;

public class ChartCoordinateEntity {
    private float score;
    private String answerTime;

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }
}
