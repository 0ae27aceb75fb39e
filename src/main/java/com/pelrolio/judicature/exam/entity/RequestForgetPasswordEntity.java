package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder for code, mobile and password strings; the password is kept as given in a
 * plain field with no getter.
 */
public class RequestForgetPasswordEntity {
    private String code;
    private String mobile;
    private String password;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
