package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder for code, email and type strings; the setters keep empty or null strings as
 * given.
 */
public class RequestBindEmailEntity {
    private String code;
    private String email;
    private String type;

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setType(String type) {
        this.type = type;
    }
}
