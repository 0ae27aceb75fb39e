/*
 * Read-only summary row with an id, a chapter name, question text, a readFlag String and a long
 * updateDate; nothing in the class assigns these fields.
 */
package com.pelrolio.judicature.exam.entity;

public class MyReplayEntity {
    private String chapterName;
    private String id;
    private String qtContent;
    private String readFlag;
    private long updateDate;

    public String getChapterName() {
        return chapterName;
    }

    public String getId() {
        return id;
    }

    public String getQtContent() {
        return qtContent;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public long getUpdateDate() {
        return updateDate;
    }
}
