/*
 * Holds one isFirst value, kept as a String rather than a boolean, behind a getter and setter.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 考试年份的请求实体
 */
public class RequestExamYears {
    public RequestExamYears() {
    }

    public String getIsFirst() {
        return this.isFirst;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }

    private String isFirst;
}
