/*
 * Mutable data holder for a user's login and profile details, plus score, task and level values,
 * all stored as strings. Callers fill it through setters or, for some fields, by direct
 * assignment, and read it back through getters. It has no logic or validation; the one conversion
 * is the integer score setter.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null until set, and
 * getters return null for anything never assigned.
 */
public class LoginInfoEntity {
    /**
     * These eight fields and totalCount are public, so code can read or write them without the
     * accessors; the remaining fields can only be changed through their setters.
     */
    public String sheng;
    public String shi;
    public String xian;
    public String sex;
    public String email;
    public String lastLoginDate;
    public String nickName;
    public String headImg;
    private String code;
    private String mobile;
    /**
     * Getters return each stored value as it was set, with no checks, trimming or change.
     */
    private String password;
    private String regSystem;
    private String regWayId;
    private String province;
    private String openId;
    private String loginType;
    private String accessToken;
    private String userId;
    public String totalCount;
    public String getSheng() {
        return sheng;
    }
    /**
     * Stored as a String, but its only setter takes an int, so every value it holds came from an
     * integer conversion.
     */
    private String totalScore;
    private String taskFlag;
    private String jfLevel;
    public String getShi() {
        return shi;
    }

    public String getXian() {
        return xian;
    }

    public String getSex() {
        return sex;
    }

    public String getEmail() {
        return email;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getTaskFlag() {
        return taskFlag;
    }

    public String getJfLevel() {
        return jfLevel;
    }

    public String getCode() {
        return code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getRegSystem() {
        return regSystem;
    }

    public String getRegWayId() {
        return regWayId;
    }

    public String getProvince() {
        return province;
    }

    public String getOpenId() {
        return openId;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
    public void setEmail(String email) {
        this.email = email;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Converts with String.valueOf. For example, 85 is stored as "85" and -3 as "-3".
     * getTotalScore then returns that text, not a number.
     */
    public void setTotalScore(int totalScore) {
        this.totalScore = String.valueOf(totalScore);
    }

    public void setTaskFlag(String taskFlag) {
        this.taskFlag = taskFlag;
    }

    public void setJfLevel(String jfLevel) {
        this.jfLevel = jfLevel;
    }
    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegSystem(String regSystem) {
        this.regSystem = regSystem;
    }

    public void setRegWayId(String regWayId) {
        this.regWayId = regWayId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    /**
     * With these last setters, every field has both a setter and a getter.
     */
    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public void setXian(String xian) {
        this.xian = xian;
    }


}
