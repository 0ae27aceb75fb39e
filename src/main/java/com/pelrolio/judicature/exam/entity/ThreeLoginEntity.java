/*
 * Holds the user data returned by a third-party login: the user and registration-way ids, mobile
 * number, sex, head image in two forms, a display nickname, and the third-party type and login id.
 * Every field is a String with a plain getter and setter. Implementing Serializable lets instances
 * go through Java serialization as a whole.
 */
package com.pelrolio.judicature.exam.entity;

import java.io.Serializable;

/**
 * 第三方登录实体类
 */
public class ThreeLoginEntity implements Serializable {
    private String mobile;
    /**
     * showHeadImg and headImg are separate values, and nothing in this class derives one from the
     * other.
     */
    private String showHeadImg;
    private String id;
    private String regWayId;
    private String headImg;
    private String showNickName;
    /**
     * thirdType and thirdLoginId are free-form Strings. The set of thirdType values is not defined
     * in this class.
     */
    private String thirdType;
    private String thirdLoginId;
    /**
     * Kept as a String, so its encoding depends on whatever code fills it.
     */
    private String sex;

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegWayId() {
        return regWayId;
    }

    public String getSex() {
        return sex;
    }

    public String getShowHeadImg() {
        return showHeadImg;
    }

    public String getShowNickName() {
        return showNickName;
    }

    public String getThirdLoginId() {
        return thirdLoginId;
    }

    public String getThirdType() {
        return thirdType;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRegWayId(String regWayId) {
        this.regWayId = regWayId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShowHeadImg(String showHeadImg) {
        this.showHeadImg = showHeadImg;
    }

    public void setShowNickName(String showNickName) {
        this.showNickName = showNickName;
    }

    public void setThirdLoginId(String thirdLoginId) {
        this.thirdLoginId = thirdLoginId;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }
}
