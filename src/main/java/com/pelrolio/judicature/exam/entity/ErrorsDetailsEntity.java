/*
 * Read-only chapter record of an id, a name and a count; nothing in the class assigns these
 * fields.
 */
package com.pelrolio.judicature.exam.entity;

public class ErrorsDetailsEntity {
    private String chapterId;
    private String name;
    private int num;

    public String getChapterId() {
        return chapterId;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}
