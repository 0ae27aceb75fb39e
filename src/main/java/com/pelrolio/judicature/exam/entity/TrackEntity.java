/*
 * A read-only holder of one event string, null until filled.
 */
package com.pelrolio.judicature.exam.entity;

public class TrackEntity {
    private String event;

    public String getEvent() {
        return event;
    }
}
