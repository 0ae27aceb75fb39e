/*
 * Carries the parameters for a course-material request by phase, chapter and section, plus a
 * title. All fields are strings that stay null until set.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 课程资料 入参
 */
public class VipTaskInformationEntry {

    private String phaseId;
    private String chapterId;
    private String sectionId;
    /**
     * title is stored and exposed, but toString leaves it out.
     */
    private String title;

    public String getChapterId() {
        return chapterId;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getTitle() {
        return title;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints only the three ids, so log output does not show the title even when it is set.
        return "VipTaskInformationEntry{" +
                "phaseId='" + phaseId + '\'' +
                ", chapterId='" + chapterId + '\'' +
                ", sectionId='" + sectionId + '\'' +
                '}';
    }
}
