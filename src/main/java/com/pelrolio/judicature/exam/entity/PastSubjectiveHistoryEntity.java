/*
 * Read-only record of a subjective attempt: title, uuid, volumeId, drillForm and submit date as
 * Strings, plus an int answerTime. Nothing in the class assigns or converts these fields.
 */
package com.pelrolio.judicature.exam.entity;

public class PastSubjectiveHistoryEntity {
    private int answerTime;
    private String drillForm;
    private String submitDate;
    private String title;
    private String uuid;
    private String volumeId;

    public int getAnswerTime() {
        return answerTime;
    }

    public String getDrillForm() {
        return drillForm;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVolumeId() {
        return volumeId;
    }
}
