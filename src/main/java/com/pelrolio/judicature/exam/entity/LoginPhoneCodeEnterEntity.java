/*
 * Holds four strings, regSystem, regWayId, mobile and code. They are set either all at once
 * through the four-argument constructor or one by one after the no-argument constructor, and
 * toString prints them.
 */
package com.pelrolio.judicature.exam.entity;

public class LoginPhoneCodeEnterEntity {
    private String regSystem;
    private String regWayId;
    private String mobile;
    private String code;

    /**
     * Arguments follow field order. All four are strings, so swapping two of them still compiles.
     */
    public LoginPhoneCodeEnterEntity(String regSystem, String regWayId, String mobile, String code) {
        this.regSystem = regSystem;
        this.regWayId = regWayId;
        this.mobile = mobile;
        this.code = code;
    }

    public LoginPhoneCodeEnterEntity() {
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // Prints each field in single quotes in declaration order; a null field appears as null
        // inside the quotes.
        return "LoginPhoneCodeEnterEntity{" +
                "regSystem='" + regSystem + '\'' +
                ", regWayId='" + regWayId + '\'' +
                ", mobile='" + mobile + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
