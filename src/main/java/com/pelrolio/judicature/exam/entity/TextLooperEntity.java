/*
 * A read-only pair of an id and a title string, both null until filled.
 */
package com.pelrolio.judicature.exam.entity;

public class TextLooperEntity {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
