/*
 * Read-only holder of a body string; nothing in the class assigns it.
 */
package com.pelrolio.judicature.exam.entity;

public class GetPayParamsEntity {
    private String body;

    public String getBody() {
        return body;
    }
}
