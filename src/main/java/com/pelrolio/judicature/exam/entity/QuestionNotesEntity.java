/*
 * Immutable holder: a constructor fixes the values, and only content and tType can be read back.
 */
package com.pelrolio.judicature.exam.entity;

public class QuestionNotesEntity {
    private String content;
    private String tId;
    private String tType;

    public QuestionNotesEntity(String tId, String tType) {
        this.tId = tId;
        this.tType = tType;
    }

    public QuestionNotesEntity(String tId, String tType, String content) {
        // Reuses the two-argument constructor; without a content argument, content stays null.
        this(tId, tType);
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getTType() {
        return tType;
    }
}
