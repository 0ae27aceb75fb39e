/*
 * Request parameters for fetching exam-task information: an id, a type and a phase id. Each is a
 * String with plain accessors, and any field that is not set stays null.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * title: 考试任务信息提交实体类
 */
public class TaskInformationEntry {
    private String id;

    private String type;

    private String phaseId;

    public String getId() {
        return id;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
