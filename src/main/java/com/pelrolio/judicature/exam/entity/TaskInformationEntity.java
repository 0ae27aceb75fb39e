/*
 * Holds one node of exam-task information: its id, its parent id, law and part ids, name, sort
 * value, a String useable flag and a list of sections. ChildVisibility is a plain boolean that
 * starts false on each new instance and is set only through its accessor. The nested
 * SectionListEntity uses Gson's SerializedName so that JSON keys id, name, sort and useable fill
 * fields with an X suffix.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * title: 考试任务信息实体类
 */
public class TaskInformationEntity {
    private String id;
    private String lawId;
    private String name;
    /**
     * Refers to another node by id. Nothing in this class resolves or checks that reference.
     */
    private String parentId;
    private String partId;
    /**
     * Null until set. The getter returns the stored list itself, so changes a caller makes to it
     * change this entity.
     */
    private ArrayList<SectionListEntity> sectionList;
    private int sort;
    /**
     * Kept as a String rather than a boolean. The values it takes are not defined here.
     */
    private String useable;
    /**
     * The field name begins with a capital letter, and its accessors are isChildVisibility and
     * setChildVisibility.
     */
    private boolean ChildVisibility=false;

    public boolean isChildVisibility() {
        return ChildVisibility;
    }

    public void setChildVisibility(boolean childVisibility) {
        // Assigned without `this.` because the parameter name differs from the field only in the
        // case of its first letter.
        ChildVisibility = childVisibility;
    }

    public String getId() {
        return id;
    }

    public String getLawId() {
        return lawId;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPartId() {
        return partId;
    }

    public ArrayList<SectionListEntity> getSectionList() {
        return sectionList;
    }

    public int getSort() {
        return sort;
    }

    public String getUseable() {
        return useable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public void setSectionList(ArrayList<SectionListEntity> sectionList) {
        this.sectionList = sectionList;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUseable(String useable) {
        this.useable = useable;
    }

    /**
     * Static nested class, so it can be created without a TaskInformationEntity. The fields carry
     * an X suffix, while the SerializedName values keep the plain keys "id", "name", "sort" and "useable".
     * victoryId has no annotation.
     */
    public static class SectionListEntity {
        /**
         * Gson uses the annotated name for both reading and writing, so the JSON key "id" fills
         * idX and serialization writes "id" again.
         */
        @SerializedName("id")
        private String idX;
        @SerializedName("name")
        private String nameX;
        /**
         * If "sort" is absent from the JSON, sortX keeps the int default of 0.
         */
        @SerializedName("sort")
        private int sortX;
        @SerializedName("useable")
        private String useableX;
        /**
         * Gson maps this field by its own name, "victoryId".
         */
        private String victoryId;

        public String getIdX() {
            return idX;
        }

        public String getNameX() {
            return nameX;
        }

        public int getSortX() {
            return sortX;
        }

        public String getUseableX() {
            return useableX;
        }

        public String getVictoryId() {
            return victoryId;
        }

        public void setIdX(String idX) {
            this.idX = idX;
        }

        public void setNameX(String nameX) {
            this.nameX = nameX;
        }

        public void setSortX(int sortX) {
            this.sortX = sortX;
        }

        public void setUseableX(String useableX) {
            this.useableX = useableX;
        }

        public void setVictoryId(String victoryId) {
            this.victoryId = victoryId;
        }
    }
}
