/*
 * A read-only holder of a single year string, null until filled.
 */
package com.pelrolio.judicature.exam.entity;

public class YearItemEntity {
    private String year;

    public String getYear() {
        return year;
    }
}
