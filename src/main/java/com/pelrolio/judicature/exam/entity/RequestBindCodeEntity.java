package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder pairing a code with a mobile string; both start null and have no getters.
 */
public class RequestBindCodeEntity {
    private String code;
    private String mobile;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
