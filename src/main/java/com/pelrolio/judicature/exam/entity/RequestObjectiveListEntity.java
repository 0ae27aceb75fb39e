package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder for lawId, qtype and years; here years is one String, unlike the list-typed
 * years in RequestIdsPresenterEntity.
 */
public class RequestObjectiveListEntity {
    private String lawId;
    private String qtype;
    private String years;

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }

    public void setYears(String years) {
        this.years = years;
    }
}
