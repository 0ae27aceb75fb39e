/*
 * A read-only record of a date string, an int integral and remarks; with no setters or
 * constructor, the fields are filled only by code that writes fields directly.
 */
package com.pelrolio.judicature.exam.entity;

public class ScoreDetailsEntity {
    private String createDate;
    private int integral;
    private String remarks;

    public String getCreateDate() {
        return createDate;
    }

    public int getIntegral() {
        return integral;
    }

    public String getRemarks() {
        return remarks;
    }
}
