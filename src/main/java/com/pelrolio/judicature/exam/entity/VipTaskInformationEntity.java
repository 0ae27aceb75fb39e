/*
 * Holds the detail data returned for one course item: its id, phase, chapter and section ids, a
 * details text and a PDF file reference. All fields are strings that stay null until set, with no
 * validation.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 课程详情信息返回
 */
public class VipTaskInformationEntity {

    private String chapterId;
    private String details;
    private String id;
    /**
     * pdfFile is kept as given; nothing here checks that it is a reachable file or address.
     */
    private String pdfFile;
    private String phaseId;
    private String sectionId;

    public String getChapterId() {
        return chapterId;
    }

    public String getDetails() {
        return details;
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

    public String getSectionId() {
        return sectionId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setDetails(String details) {
        this.details = details;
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

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }
}
