package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder for code, mobile, password, regSystem and regWayId strings. Each setter
 * stores its value as given, so the password sits in a plain field and empty or null inputs are
 * not rejected here.
 */
public class RequestRegisterEntity {
    private String code;
    private String mobile;
    private String password;
    private String regSystem;
    private String regWayId;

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
}
