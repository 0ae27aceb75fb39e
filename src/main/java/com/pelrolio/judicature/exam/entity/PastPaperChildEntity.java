/*
 * Holds a section id, a section name and an allCount. The id and the count have setters, while
 * sectionName is read-only and is never assigned inside the class.
 */
package com.pelrolio.judicature.exam.entity;

public class PastPaperChildEntity {
    private String sectionId;
    private String sectionName;
    private int allCount;

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }
}
