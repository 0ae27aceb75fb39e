package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

/**
 * Holds chapter, law, qtype, qway, uuid, volumeId and year strings plus two separate lists, id and
 * ids. Only chapter, law, qtype and year have getters, so the other fields can be set but not read
 * back from here.
 */
public class RequestSubjectiveQuestionEntity {
    private String chapter;
    /**
     * This list is separate from ids: setting one leaves the other untouched, and both keep the
     * caller's reference.
     */
    private ArrayList<String> id;
    private ArrayList<String> ids;
    private String law;
    private String qtype;
    private String qway;
    private String uuid;
    private String volumeId;
    private String year;

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public void setId(ArrayList<String> id) {
        this.id = id;
    }

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }

    public String getLaw() {
        return law;
    }

    public void setLaw(String law) {
        this.law = law;
    }

    public String getQtype() {
        return qtype;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }

    public void setQway(String qway) {
        this.qway = qway;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
