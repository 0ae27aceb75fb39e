/*
 * Holds a user's account and profile values as plain fields, nearly all Strings, with one int
 * score. Each getter returns what its setter last stored. getSexStr is the only accessor that
 * transforms a value, mapping the sex code to a display character. Unset Strings stay null and
 * totalScore stays 0.
 */
package com.pelrolio.judicature.exam.entity;

import android.text.TextUtils;

public class UserInfoEntity {


    private String showNickName;
    private String regDate;
    private String code;
    /**
     * password and accessToken are ordinary fields; the getters return them as stored, with no
     * masking in this class.
     */
    private String password;
    private String accessToken;
    private String regSystem;
    private String openId;
    private String sex;
    private String id;
    private String regWayId;
    /**
     * sessionId, like the other String fields, starts null; there is no default or fallback value.
     */
    private String sessionId;
    private String jfLevel;
    private String showHeadImg;
    private String xian;
    private String loginType;
    private String lastDeviceId;
    private String mobile;
    private String thirdLoginId;
    private String email;
    private String shi;
    /**
     * The only numeric field. totalCount, beside it, is kept as a String, so the two need
     * different handling when compared or added.
     */
    private int totalScore;
    /**
     * Held as text although named a count; parsing it to a number is left to the caller.
     */
    private String totalCount;
    private String lastLoginDate;
    private String taskFlag;
    private String thirdType;
    private String province;
    private String sheng;

    /**
     * Returns an empty string when sex is null or empty. Otherwise "1" yields 男 and every other
     * value, such as "0" or "2", yields 女, so an unexpected code still shows as 女.
     */
    public String getSexStr() {
        if (TextUtils.isEmpty(sex)) {
            return "";
        }
        // TextUtils.equals is null-safe, and the emptiness check above already returns for null,
        // so this line always sees a non-empty code.
        return TextUtils.equals(sex, "1") ? "男" : "女";
    }

    public String getShowNickName() {
        return showNickName;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getCode() {
        return code;
    }

    public String getPassword() {
        return password;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRegSystem() {
        return regSystem;
    }

    public String getOpenId() {
        return openId;
    }

    public String getSex() {
        return sex;
    }

    public String getId() {
        return id;
    }

    public String getRegWayId() {
        return regWayId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getJfLevel() {
        return jfLevel;
    }

    public String getShowHeadImg() {
        return showHeadImg;
    }

    public String getXian() {
        return xian;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getLastDeviceId() {
        return lastDeviceId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getThirdLoginId() {
        return thirdLoginId;
    }

    public String getEmail() {
        return email;
    }

    public String getShi() {
        return shi;
    }

    /**
     * Returns 0 both when the score was never set and when it is zero.
     */
    public int getTotalScore() {
        return totalScore;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getTaskFlag() {
        return taskFlag;
    }

    public String getThirdType() {
        return thirdType;
    }

    public String getProvince() {
        return province;
    }

    public String getSheng() {
        return sheng;
    }

    /**
     * Setters come after all getters, and each only assigns its field with no trimming or
     * validation; setSex("1") and setSex(" 1") give different getSexStr results.
     */
    public void setShowNickName(String showNickName) {
        this.showNickName = showNickName;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRegSystem(String regSystem) {
        this.regSystem = regSystem;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Any String is accepted; getSexStr treats only the exact text "1" specially.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRegWayId(String regWayId) {
        this.regWayId = regWayId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setJfLevel(String jfLevel) {
        this.jfLevel = jfLevel;
    }

    public void setShowHeadImg(String showHeadImg) {
        this.showHeadImg = showHeadImg;
    }

    public void setXian(String xian) {
        this.xian = xian;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setLastDeviceId(String lastDeviceId) {
        this.lastDeviceId = lastDeviceId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setThirdLoginId(String thirdLoginId) {
        this.thirdLoginId = thirdLoginId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public void setTaskFlag(String taskFlag) {
        this.taskFlag = taskFlag;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }
}
