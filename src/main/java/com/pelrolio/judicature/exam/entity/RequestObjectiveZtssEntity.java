/*
 * Holds four Strings, chapter, lawId, qtype and years, each behind its own getter and setter, and
 * uses the implicit no-argument constructor.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 发送给服务器的请求实体,专题试题
 */
public class RequestObjectiveZtssEntity {

    private String chapter;
    private String lawId;
    private String qtype;
    /**
     * years, like the other fields, is a single String, and this class does no parsing and holds
     * no list type.
     */
    private String years;
    public String getChapter() {
        return this.chapter;
    }

    public String getLawId() {
        return this.lawId;
    }

    public String getQtype() {
        return this.qtype;
    }

    public String getYears() {
        return this.years;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }

    public void setYears(String years) {
        this.years = years;
    }

}
