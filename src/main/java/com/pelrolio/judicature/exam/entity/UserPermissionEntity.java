/*
 * Holds per-feature flags for a learner, each kept as the raw string read from its JSON key
 * through Gson's SerializedName mapping. Getters and setters pass these strings through unchanged.
 * The has methods turn each flag into a boolean: a flag is on only when its string is exactly "1".
 * JYB has a getter and setter but no has method, so callers read its value directly.
 */
package com.pelrolio.judicature.exam.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 学员功能实体类
 */
public class UserPermissionEntity {
    /**
     * The JSON key given in the annotation, not the field name, decides which input value lands
     * here. Renaming a field keeps the mapping, but changing the annotation string changes which
     * key is read.
     */
    @SerializedName("KGWS")
    private String kgwsFlag;
    @SerializedName("KGVIP")
    private String kgvipFlag;
    @SerializedName("KGMK")
    private String kgmkFlag;
    @SerializedName("KGMS")
    private String kgmsFlag;
    @SerializedName("KGXXB")
    private String kgxxbFlag;
    @SerializedName("ZGMK")
    private String zgmkFlag;
    @SerializedName("ZGMS")
    private String zgmsFlag;
    @SerializedName("ZGWS")
    private String zgwsFlag;
    @SerializedName("ZGXXB")
    private String zgxxbFlag;
    @SerializedName("ZGVIP")
    private String zgvipFlag;
    @SerializedName("MNAI")
    private String mnaiFlag;
    @SerializedName("ZTAI")
    private String ztaiFlag;
    @SerializedName("ZXAI")
    private String zxaiFlag;
    // no annotation: serialized under the field name itself
    private String JYB;

    /**
     * Unlike the other flags, JYB has no boolean check, so each caller must interpret the raw
     * string itself, including null.
     */
    public String getJYB() {
        return JYB;
    }

    public String getKGMK() {
        return kgmkFlag;
    }

    public String getKGMS() {
        return kgmsFlag;
    }

    public String getKGVIP() {
        return kgvipFlag;
    }

    public String getKGWS() {
        return kgwsFlag;
    }

    public String getKGXXB() {
        return kgxxbFlag;
    }

    public String getMNAI() {
        return mnaiFlag;
    }

    public String getZGMK() {
        return zgmkFlag;
    }

    public String getZGMS() {
        return zgmsFlag;
    }

    public String getZGVIP() {
        return zgvipFlag;
    }

    public String getZGWS() {
        return zgwsFlag;
    }

    public String getZGXXB() {
        return zgxxbFlag;
    }

    public String getZTAI() {
        return ztaiFlag;
    }

    public String getZXAI() {
        return zxaiFlag;
    }

    /**
     * TextUtils.equals compares with null handling, so a missing flag (null) gives false instead
     * of throwing. Only the exact string "1" counts: "1" gives true, while "0", "", " 1", "01" and
     * "true" all give false.
     */
    public boolean hasKGMK() {
        return TextUtils.equals("1", kgmkFlag);
    }

    public boolean hasKGMS() {
        return TextUtils.equals("1", kgmsFlag);
    }

    public boolean hasKGVIP() {
        return TextUtils.equals("1", kgvipFlag);
    }

    public boolean hasKGWS() {
        return TextUtils.equals("1", kgwsFlag);
    }

    public boolean hasKGXXB() {
        return TextUtils.equals("1", kgxxbFlag);
    }

    public boolean hasMNAI() {
        return TextUtils.equals("1", mnaiFlag);
    }

    public boolean hasZGMK() {
        return TextUtils.equals("1", zgmkFlag);
    }

    public boolean hasZGMS() {
        return TextUtils.equals("1", zgmsFlag);
    }

    public boolean hasZGVIP() {
        return TextUtils.equals("1", zgvipFlag);
    }

    public boolean hasZGWS() {
        return TextUtils.equals("1", zgwsFlag);
    }

    public boolean hasZGXXB() {
        return TextUtils.equals("1", zgxxbFlag);
    }

    public boolean hasZTAI() {
        return TextUtils.equals("1", ztaiFlag);
    }

    public boolean hasZXAI() {
        return TextUtils.equals("1", zxaiFlag);
    }

    /**
     * Setters store the value as given, with no validation; a later has check reads it, so pass
     * "1" to switch a flag on.
     */
    public void setJYB(String JYB) {
        this.JYB = JYB;
    }

    public void setKGMK(String kgmkFlag) {
        this.kgmkFlag = kgmkFlag;
    }

    public void setKGMS(String kgmsFlag) {
        this.kgmsFlag = kgmsFlag;
    }

    public void setKGVIP(String kgvipFlag) {
        this.kgvipFlag = kgvipFlag;
    }

    public void setKGWS(String kgwsFlag) {
        this.kgwsFlag = kgwsFlag;
    }

    public void setKGXXB(String kgxxbFlag) {
        this.kgxxbFlag = kgxxbFlag;
    }

    public void setMNAI(String mnaiFlag) {
        this.mnaiFlag = mnaiFlag;
    }

    public void setZGMK(String zgmkFlag) {
        this.zgmkFlag = zgmkFlag;
    }

    public void setZGMS(String zgmsFlag) {
        this.zgmsFlag = zgmsFlag;
    }

    public void setZGVIP(String zgvipFlag) {
        this.zgvipFlag = zgvipFlag;
    }

    public void setZGWS(String zgwsFlag) {
        this.zgwsFlag = zgwsFlag;
    }

    public void setZGXXB(String zgxxbFlag) {
        this.zgxxbFlag = zgxxbFlag;
    }

    public void setZTAI(String ztaiFlag) {
        this.ztaiFlag = ztaiFlag;
    }

    public void setZXAI(String zxaiFlag) {
        this.zxaiFlag = zxaiFlag;
    }
}
