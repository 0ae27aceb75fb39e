/*
 * Holds a year, a paper and a titleName; year has a getter and a setter, while paper and titleName
 * can only be set.
 */
package com.pelrolio.judicature.exam.entity;

public class PastExamContinueEntity {
    private String year;
    private String paper;
    private String titleName;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setPaper(String paper) {
        this.paper = paper;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
