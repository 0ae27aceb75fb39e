/*
 * Read-only list item: an id, a title and a publish time kept as a string. With no setters, it is
 * filled by reflection.
 */
package com.pelrolio.judicature.exam.entity;

public class BkglInfoEntity {
    private String id;
    private String publishTime;
    private String title;

    public String getId() {
        return id;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getTitle() {
        return title;
    }
}
