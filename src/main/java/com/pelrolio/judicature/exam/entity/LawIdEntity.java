/*
 * Holds a single lawId string, null until set, behind a getter and setter.
 */
package com.pelrolio.judicature.exam.entity;

public class LawIdEntity {
    private String lawId;

    public String getLawId() {
        return lawId;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }
}
