/*
 * Holds four string identifiers (class, law, phase and task card) as a mutable bean. It has a
 * no-argument constructor, plain getters and setters, and a toString for logging.
 */
package com.pelrolio.judicature.exam.entity;

public class PlanListEntrty {
    private String classId;
    private String lawId;
    private String phaseId;
    private String taskcardId;
    public PlanListEntrty() {
    }

    public String getClassId() {
        return classId;
    }

    public String getLawId() {
        return lawId;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public String getTaskcardId() {
        return taskcardId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public void setTaskcardId(String taskcardId) {
        this.taskcardId = taskcardId;
    }

    @Override
    public String toString() {
        // The output order is classId, phaseId, lawId, taskcardId, which differs from the field
        // order, so anything that reads this text must expect phaseId before lawId.
        return "PlanListEntrty{" +
                "classId='" + classId + '\'' +
                ", phaseId='" + phaseId + '\'' +
                ", lawId='" + lawId + '\'' +
                ", taskcardId='" + taskcardId + '\'' +
                '}';
    }
}
