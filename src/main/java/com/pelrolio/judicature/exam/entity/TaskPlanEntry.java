/*
 * Request parameters for a course plan in an exam task, consisting of a plan id and a class id.
 * toString prints both in quotes, and prints null for either one that is unset.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * title: 考试任务，课程规划提交实体类
 */
public class TaskPlanEntry {
    private String planId;
    private String classId;

    public String getClassId() {
        return classId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    @Override
    public String toString() {
        return "TaskPlanEntry{" +
                "planId='" + planId + '\'' +
                ", classId='" + classId + '\'' +
                '}';
    }
}
