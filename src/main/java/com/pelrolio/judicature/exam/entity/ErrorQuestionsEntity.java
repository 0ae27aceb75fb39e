/*
 * Read-only count and type pair; no member of the class assigns either field.
 */
package com.pelrolio.judicature.exam.entity;

public class ErrorQuestionsEntity {
    private int num;
    private String type;

    public int getNum() {
        return num;
    }

    public String getType() {
        return type;
    }
}
