/*
 * Holds one entry of a subjective-question history list: the material's id and content, the
 * creation time, and the law and part the material belongs to, each given as an id plus a name.
 * The fields are public, so they can be read or written directly as well as through the accessors.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 主观题历史记录实体类
 */

public class SubjectivityHistoryEntity {

    /**
     * Defaults to 0 until set. Its unit is not fixed by this class.
     */
    public long createDate;
    /**
     * Each id and name pair (law, part) is set separately, and nothing here checks that the two
     * agree.
     */
    public String lawId;
    public String lawName;
    public String materialContent;
    public String materialId;
    public String partId;
    public String partName;

    public long getCreateDate() {
        return createDate;
    }

    public String getLawId() {
        return lawId;
    }

    public String getLawName() {
        return lawName;
    }

    public String getMaterialContent() {
        return materialContent;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getPartId() {
        return partId;
    }

    public String getPartName() {
        return partName;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setLawName(String lawName) {
        this.lawName = lawName;
    }

    public void setMaterialContent(String materialContent) {
        this.materialContent = materialContent;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }
}
