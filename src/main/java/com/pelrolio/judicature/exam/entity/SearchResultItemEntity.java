/*
 * Read-only content, id and point strings, which share names with three SearchEntity fields and
 * are null until filled.
 */
package com.pelrolio.judicature.exam.entity;

public class SearchResultItemEntity {
    private String content;
    private String id;
    private String point;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getPoint() {
        return point;
    }
}
