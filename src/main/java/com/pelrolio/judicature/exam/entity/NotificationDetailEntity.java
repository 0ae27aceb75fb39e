/*
 * Read-only holder of one content string; no member assigns it.
 */
package com.pelrolio.judicature.exam.entity;

public class NotificationDetailEntity {
    private String content;

    public String getContent() {
        return content;
    }
}
