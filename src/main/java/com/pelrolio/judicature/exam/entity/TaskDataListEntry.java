/*
 * Request parameters for a task's data list: a type, a phase id and one id.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * title: 考试任务 任务数据列表的实体类
 */
public class TaskDataListEntry {

    private String type;

    private String phaseId;

    /**
     * The field is named id, but it is reached only through getTIds and setTIds, and toString
     * labels it tIds without quotes.
     */
    private String id;

    public String getPhaseId() {
        return phaseId;
    }

    public String getTIds() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public void setTIds(String tIds) {
        this.id = tIds;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TaskDataListEntry{" +
                "type='" + type + '\'' +
                ", phaseId='" + phaseId + '\'' +
                ", tIds=" + id +
                '}';
    }
}
