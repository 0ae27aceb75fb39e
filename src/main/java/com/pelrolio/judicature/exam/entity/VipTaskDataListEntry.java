/*
 * Carries the parameters for a paged task-list request: a type, a phase id and paging numbers.
 * toString prints them for logging.
 */
package com.pelrolio.judicature.exam.entity;

public class VipTaskDataListEntry {

    /**
     * Both strings are null until set.
     */
    private String type;
    private String phaseId;
    /**
     * Paging values default to 0 when unset.
     */
    private int pageNo;
    private int pageSize;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public String getType() {
        return type;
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

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Strings are printed inside quotes, but paging ints are printed bare, e.g. pageNo=2.
        return "VipTaskDataListEntry{" +
                "type='" + type + '\'' +
                ", phaseId='" + phaseId + '\'' +
                ", pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                '}';
    }
}
