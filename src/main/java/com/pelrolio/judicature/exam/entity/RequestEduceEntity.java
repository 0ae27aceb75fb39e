package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder for lawId, lawName, pinyinLawName, queType and type. Nothing here checks that
 * the three law fields agree, so each one is stored exactly as passed.
 */
public class RequestEduceEntity {
    private String lawId;
    private String lawName;
    private String pinyinLawName;
    private String queType;
    private String type;

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setLawName(String lawName) {
        this.lawName = lawName;
    }

    public void setPinyinLawName(String pinyinLawName) {
        this.pinyinLawName = pinyinLawName;
    }

    public void setQueType(String queType) {
        this.queType = queType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
