/*
 * Holds three VIP status values, isVip, kgVip and zgVip, kept as strings rather than booleans,
 * with plain accessors and no logic.
 */
package com.pelrolio.judicature.exam.entity;

public class CheckedUserIsVipEntity {
    private String isVip;
    private String kgVip;
    private String zgVip;

    public String getIsVip() {
        return isVip;
    }

    public String getKgVip() {
        return kgVip;
    }

    public String getZgVip() {
        return zgVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setKgVip(String kgVip) {
        this.kgVip = kgVip;
    }

    public void setZgVip(String zgVip) {
        this.zgVip = zgVip;
    }
}
