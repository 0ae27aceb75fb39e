/*
 * Carries a mobile number and a type, filled by the setters or by the two-argument constructor.
 */
package com.pelrolio.judicature.exam.entity;

public class CodeEntity {
    private String mobile;
    private String type;

    public CodeEntity() {
    }

    /**
     * Argument order is type then mobile, the reverse of the field order, so swapped calls store
     * each value in the other field.
     */
    public CodeEntity(String type, String mobile) {
        this.type = type;
        this.mobile = mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }
}
