/*
 * Read-only status string; nothing in the class assigns it.
 */
package com.pelrolio.judicature.exam.entity;

public class MeansStatusEntity {
    private String status;

    public String getStatus() {
        return status;
    }
}
