/*
 * Holds three strings, createDate, filePath and zgtId, each behind a getter and setter.
 */
package com.pelrolio.judicature.exam.entity;

public class LawImgEntity {
    private String  createDate;
    private String filePath;

    public String  getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String  createDate) {
        this.createDate = createDate;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getZgtId() {
        return zgtId;
    }

    public void setZgtId(String zgtId) {
        this.zgtId = zgtId;
    }

    /**
     * Declared after its accessors; Java allows fields anywhere in the class body, so it works
     * like the two above.
     */
    private String zgtId;



}
