/*
 * Describes one task card: its class, phase and plan ids, a plan date and the current date, done
 * and total question counts, paging, a sort number, a start day, status and display text. It is a
 * plain data holder with no validation or derived values. Date strings stay unparsed, and int
 * fields read 0 when never set.
 */
package com.pelrolio.judicature.exam.entity;

public class VipTaskCardEntity {
    /**
     * Ids are stored as opaque strings, with nothing here checking that they refer to an existing
     * class, law or phase.
     */
    private String classId;
    /**
     * currentDate and planDate are plain strings, so any comparison between them must be done by
     * callers.
     */
    private String currentDate;
    /**
     * doNum and quesNum are independent ints; nothing keeps doNum at or below quesNum.
     */
    private int doNum;
    private String id;
    private String lawId;
    /**
     * otherIds is a single string, and nothing here splits it into separate ids.
     */
    private String otherIds;
    /**
     * Paging values sit alongside the card data and default to 0.
     */
    private int pageNo;
    private int pageSize;
    private String phaseId;
    private String phaseName;
    private String planDate;
    private String planType;
    private int quesNum;
    private String remarks;
    /**
     * sort is a plain int; nothing here orders cards by it.
     */
    private int sort;
    private int startDay;
    /**
     * status is a free string, with no allowed values enforced here.
     */
    private String status;
    private String title;
    private String zkg;

    public String getClassId() {
        return classId;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public int getDoNum() {
        return doNum;
    }

    public String getId() {
        return id;
    }

    public String getLawId() {
        return lawId;
    }

    public String getOtherIds() {
        return otherIds;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public String getPlanDate() {
        return planDate;
    }

    public String getPlanType() {
        return planType;
    }

    public int getQuesNum() {
        return quesNum;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getSort() {
        return sort;
    }

    public int getStartDay() {
        return startDay;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getZkg() {
        return zkg;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setDoNum(int doNum) {
        this.doNum = doNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setOtherIds(String otherIds) {
        this.otherIds = otherIds;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setQuesNum(int quesNum) {
        this.quesNum = quesNum;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZkg(String zkg) {
        this.zkg = zkg;
    }
}
