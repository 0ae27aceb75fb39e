/*
 * Request body for paging through a plan's answer records. It carries the plan id together with a
 * page size and page number.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * title: 任务中心 答题卡 答题记录列表提交实体类
 */
public class TaskCardRecordListEntry {
    /**
     * Page size and page number are Strings, so callers format the numbers themselves. Nothing
     * here checks that they are numeric or positive.
     */
    private String pageSize;
    private String planId;
    private String pageNo;

    /**
     * Argument order is pageSize, planId, pageNo. Swapping the two paging values still compiles,
     * because all three are Strings.
     */
    public TaskCardRecordListEntry(String pageSize, String planId, String pageNo) {
        this.pageSize = pageSize;
        this.planId = planId;
        this.pageNo = pageNo;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    @Override
    public String toString() {
        return "TaskCardRecordListEntry{" +
                "pageSize='" + pageSize + '\'' +
                ", planId='" + planId + '\'' +
                ", pageNo='" + pageNo + '\'' +
                '}';
    }
}
