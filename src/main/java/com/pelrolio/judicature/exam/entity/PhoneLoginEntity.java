/*
 * Holds fourteen account values: ids, mobile, score, dates, registration and third-party fields,
 * session, a login flag and display fields. It implements Serializable so the whole object can be
 * written with Java serialization. No serialVersionUID is declared, so the JVM derives one from
 * the class shape. Adding, removing or retyping a field changes that value, and copies serialized
 * earlier then fail to load.
 */
package com.pelrolio.judicature.exam.entity;

import java.io.Serializable;

public class PhoneLoginEntity implements Serializable {
    private String id;
    private String mobile;
    /**
     * The only int field; it starts at 0, while every other field starts null.
     */
    private int totalScore;
    /**
     * Dates are kept as strings, so any comparison or formatting is up to the caller.
     */
    private String regDate;
    private String lastLoginDate;
    private String regSystem;
    private String regWayId;
    private String thirdType;
    private String sessionId;
    /**
     * Declared here, but its getter and setter sit at the end of the class.
     */
    private String thirdLoginId;

    private String loginFlag;

    private String showNickName;
    private String showHeadImg;

    /**
     * Held as text, so callers compare strings rather than numbers.
     */
    private String sex;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public String getRegSystem() {
        return regSystem;
    }

    public void setRegSystem(String regSystem) {
        this.regSystem = regSystem;
    }

    public String getRegWayId() {
        return regWayId;
    }

    public void setRegWayId(String regWayId) {
        this.regWayId = regWayId;
    }

    public String getThirdType() {
        return thirdType;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getLoginFlag() {
        return loginFlag;
    }

    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }

    public String getShowNickName() {
        return showNickName;
    }

    public void setShowNickName(String showNickName) {
        this.showNickName = showNickName;
    }

    public String getShowHeadImg() {
        return showHeadImg;
    }

    public void setShowHeadImg(String showHeadImg) {
        this.showHeadImg = showHeadImg;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getThirdLoginId() {
        return thirdLoginId;
    }

    public void setThirdLoginId(String thirdLoginId) {
        this.thirdLoginId = thirdLoginId;
    }

}
