/*
 * Pairs a chapter id with a phase id as two strings, with getters and setters and no other
 * behaviour.
 */
package com.pelrolio.judicature.exam.entity;

public class ChapterDataEntry {
    private String chapterId;
    private String phaseId;

    public String getChapterId() {
        return chapterId;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }
}
