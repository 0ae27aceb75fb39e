/*
 * Holds five Strings, chapterIds, id, materialId, materialIds and zkg, each with its own getter
 * and setter and no rule tying them together.
 */
package com.pelrolio.judicature.exam.entity;

public class RequestQuestionDataEntity {
     /**
      * id:客观题章节ID。
      * materialId：主观题分类ID
      * materialIds：主观题分类IDs
      * chapterIds：ID串。
      */

    public RequestQuestionDataEntity() {
    }
    public String getChapterIds() {
        return this.chapterIds;
    }

    public String getId() {
        return this.id;
    }

    public String getMaterialId() {
        return this.materialId;
    }

    public String getMaterialIds() {
        return this.materialIds;
    }

    public String getZkg() {
        return this.zkg;
    }

    public void setChapterIds(String chapterIds) {
        this.chapterIds = chapterIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setMaterialIds(String materialIds) {
        this.materialIds = materialIds;
    }

    public void setZkg(String zkg) {
        this.zkg = zkg;
    }

    /**
     * All five values start null. Nothing here limits how many of id, materialId, materialIds or
     * chapterIds are filled, so callers choose which ones to set.
     */
    private String chapterIds;

    private String id;
    /**
     * materialId and materialIds are separate fields, so setting one leaves the other untouched.
     */
    private String materialId;
    private String materialIds;
    private String zkg;
}
