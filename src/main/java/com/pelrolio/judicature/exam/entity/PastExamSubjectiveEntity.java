/*
 * Holds allCount and answerCount, a continue flag, a last position and a year kept as a string,
 * each behind a getter and setter.
 */
package com.pelrolio.judicature.exam.entity;

public class PastExamSubjectiveEntity {
    private int allCount;
    private int answerCount;
    /**
     * Starts false; its accessors are isContinue and setContinue.
     */
    private boolean isContinue = false;
    /**
     * Starts at 0, and nothing here checks it against allCount.
     */
    private int lastPosition = 0;
    private String year;

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public boolean isContinue() {
        return isContinue;
    }

    public void setContinue(boolean aContinue) {
        isContinue = aContinue;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
