/*
 * Read-only record of one history entry: ids, a title, a submit date, and right, wrong and total
 * counts. The counts are Strings, not numbers, so any arithmetic on them needs parsing first.
 */
package com.pelrolio.judicature.exam.entity;

public class HistoryEntity {
    private String id;
    private String lawId;
    private String rightNum;
    private String submitDate;
    private String title;
    private String totalNum;
    private String wrongNum;

    public String getId() {
        return id;
    }

    public String getLawId() {
        return lawId;
    }

    public String getRightNum() {
        return rightNum;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getWrongNum() {
        return wrongNum;
    }
}
