/*
 * Holds zkg, lawId and chapterId Strings. The only constructor sets all three together, and the
 * setters can change them afterwards.
 */
package com.pelrolio.judicature.exam.entity;

/**
 *题目请求实体,按书籍分类请求数据
 */
public class RequestRememberDetailEntity {

    private String zkg;
    private String lawId;
    private String chapterId;

    /**
     * The argument order is zkg, lawId, chapterId. All three are Strings, so swapping two of them
     * still compiles without any error.
     */
    public RequestRememberDetailEntity(String zkg, String lawId, String chapterId) {
        this.zkg = zkg;
        this.lawId = lawId;
        this.chapterId = chapterId;
    }


    public String getChapterId() {
        return this.chapterId;
    }

    public String getLawId() {
        return this.lawId;
    }

    public String getZkg() {
        return this.zkg;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setZkg(String zkg) {
        this.zkg = zkg;
    }
}
