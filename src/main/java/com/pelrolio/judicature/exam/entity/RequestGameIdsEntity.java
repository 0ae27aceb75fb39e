/*
 * Holds five String values, lastChapter, lastGuan, lawId, nodeId and sectionId, each with a plain
 * getter and setter and no checks between them.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * description 关卡的请求实体
 * lawId
 * <p>
 * lastChapter 该关表中最新的真相室chapter //非必传
 * lastGuan 该关最新关卡位置  //非必传
 */
public class RequestGameIdsEntity {
    public RequestGameIdsEntity() {
    }

    public String getLastChapter() {
        return this.lastChapter;
    }

    public String getLastGuan() {
        return this.lastGuan;
    }

    public String getLawId() {
        return this.lawId;
    }

    /**
     * Each setter touches only its own field, so nodeId and sectionId never change the other
     * values.
     */
    public String getNodeId() {
        return this.nodeId;
    }

    public String getSectionId() {
        return this.sectionId;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public void setLastGuan(String lastGuan) {
        this.lastGuan = lastGuan;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * All five values start null and nothing here requires any of them, so the getters return
     * exactly the subset the caller has set.
     */
    private String lastChapter;
    private String lastGuan;
    private String lawId;
    private String nodeId;
    private String sectionId;
}
