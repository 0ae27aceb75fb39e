/*
 * Read-only record of one objective attempt: ids, a title, a type, a year, a submit date, an int
 * answerTime, and right, wrong and total counts. The class does not check that rightNum plus
 * wrongNum equals totalNum, and it derives no value from the others.
 */
package com.pelrolio.judicature.exam.entity;

public class ObjectiveHistoryEntity {
    private int answerTime;
    private String id;
    private int rightNum;
    private String submitDate;
    private String testId;
    private String title;
    private int totalNum;
    private String type;
    private int wrongNum;
    private String year;

    public int getAnswerTime() {
        return answerTime;
    }

    public String getId() {
        return id;
    }

    public int getRightNum() {
        return rightNum;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getTestId() {
        return testId;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getType() {
        return type;
    }

    public int getWrongNum() {
        return wrongNum;
    }

    public String getYear() {
        return year;
    }
}
