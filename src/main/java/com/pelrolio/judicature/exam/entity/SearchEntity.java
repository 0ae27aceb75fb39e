/*
 * A read-only search record with content, id, point, qtType, volumeId and year strings, an int
 * sort that defaults to 0, and isCollected.
 */
package com.pelrolio.judicature.exam.entity;

public class SearchEntity {
    private String content;
    private String id;
    /**
     * This is a String rather than a boolean, so callers compare its value as text.
     */
    private String isCollected;
    private String point;
    private String qtType;
    private int sort;
    private String volumeId;
    private String year;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getIsCollected() {
        return isCollected;
    }

    public String getPoint() {
        return point;
    }

    public String getQtType() {
        return qtType;
    }

    public int getSort() {
        return sort;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public String getYear() {
        return year;
    }
}
