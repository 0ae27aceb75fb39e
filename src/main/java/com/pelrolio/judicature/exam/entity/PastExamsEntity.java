/*
 * Groups PastExamPartEntity items under one year string; both are read-only, and the list may be
 * null.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class PastExamsEntity {
    private List<PastExamPartEntity> subList;
    private String year;

    public List<PastExamPartEntity> getSubList() {
        return subList;
    }

    public String getYear() {
        return year;
    }
}
