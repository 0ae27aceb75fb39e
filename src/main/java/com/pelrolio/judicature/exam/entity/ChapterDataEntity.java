/*
 * Holds four string values for a chapter record: its own id, a phase id, a chapter id and a
 * pdfFile value. It has accessors and a toString that prints all four in quotes.
 */
package com.pelrolio.judicature.exam.entity;

public class ChapterDataEntity {
    private String id;
    private String phaseId;
    private String chapterId;
    private String pdfFile;

    public String getChapterId() {
        return chapterId;
    }

    public String getId() {
        return id;
    }

    public String getPdfFile() {
        return pdfFile;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPdfFile(String pdfFile) {
        this.pdfFile = pdfFile;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    /**
     * A null field prints as null inside the quotes, because string concatenation turns a null
     * reference into that text.
     */
    @Override
    public String toString() {
        return "ChapterDataEntity{" +
                "id='" + id + '\'' +
                ", phaseId='" + phaseId + '\'' +
                ", chapterId='" + chapterId + '\'' +
                ", pdfFile='" + pdfFile + '\'' +
                '}';
    }
}
