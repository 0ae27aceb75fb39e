/*
 * Read-only status and tid pair; nothing in the class assigns either field.
 */
package com.pelrolio.judicature.exam.entity;

public class ObjectiveMatchingInformationEntity {
    private String status;
    private String tid;

    public String getStatus() {
        return status;
    }

    public String getTid() {
        return tid;
    }
}
