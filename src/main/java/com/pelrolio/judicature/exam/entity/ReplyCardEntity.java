package com.pelrolio.judicature.exam.entity;

/**
 * Read-only id and time strings, both null until they are written directly.
 */
public class ReplyCardEntity {
    private String id;
    private String time;

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }
}
