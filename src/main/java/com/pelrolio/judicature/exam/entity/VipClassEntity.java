/*
 * Holds one class option together with its ordered list of phases, each phase a nested
 * PhaseListEntity carrying its own dates, counts and picture address. Both levels are plain data
 * holders with no validation or conversion. Dates stay strings and counts stay ints, so formatting
 * and date arithmetic are left to callers.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

/**
 * vip班型
 */
public class VipClassEntity {

    private String classId;
    private String mkFlag;
    private String name;
    /**
     * May be null when never set; nothing here creates an empty list.
     */
    private ArrayList<PhaseListEntity> phaseList;
    private String status;
    private String zkg;

    public String getClassId() {
        return classId;
    }

    public String getMkFlag() {
        return mkFlag;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes phases changes this
     * object's contents.
     */
    public ArrayList<PhaseListEntity> getPhaseList() {
        return phaseList;
    }

    public String getStatus() {
        return status;
    }

    public String getZkg() {
        return zkg;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setMkFlag(String mkFlag) {
        this.mkFlag = mkFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps the list reference passed in; later changes to that list show through getPhaseList.
     */
    public void setPhaseList(ArrayList<PhaseListEntity> phaseList) {
        this.phaseList = phaseList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setZkg(String zkg) {
        this.zkg = zkg;
    }

    /**
     * Static nested class, so a phase can be created without an enclosing class object. Its
     * classId and mkFlag are stored separately from the outer ones, and nothing here keeps the two
     * in step.
     */
    public static class PhaseListEntity {

        /**
         * The int fields default to 0 when never set, so a missing value cannot be told apart from
         * a real zero.
         */
        private int avgNum;
        private String classId;
        private int days;
        /**
         * Date fields are kept as plain strings, with no parsing or format check here, so
         * comparing or ordering them is up to callers.
         */
        private String endDate;
        private String id;
        private String mkFlag;
        private String overDate;
        private String phaseId;
        private String picUrl;
        private int quesNum;
        private String startDate;
        private int startDay;
        private String title;

        public int getAvgNum() {
            return avgNum;
        }

        public String getClassId() {
            return classId;
        }

        public int getDays() {
            return days;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getId() {
            return id;
        }

        public String getMkFlag() {
            return mkFlag;
        }

        public String getOverDate() {
            return overDate;
        }

        public String getPhaseId() {
            return phaseId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getQuesNum() {
            return quesNum;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getStartDay() {
            return startDay;
        }

        public String getTitle() {
            return title;
        }

        public void setAvgNum(int avgNum) {
            this.avgNum = avgNum;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMkFlag(String mkFlag) {
            this.mkFlag = mkFlag;
        }

        public void setOverDate(String overDate) {
            this.overDate = overDate;
        }

        public void setPhaseId(String phaseId) {
            this.phaseId = phaseId;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setQuesNum(int quesNum) {
            this.quesNum = quesNum;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartDay(int startDay) {
            this.startDay = startDay;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
