package com.pelrolio.judicature.exam.entity;

/**
 * Mutable holder for type, code and qway strings plus the int zkg, each with a getter and setter.
 * Because zkg is primitive, an unset value reads 0 and cannot be told apart from an explicit 0.
 */
public class RequestMockTestQuestionIdEntity {
    private String type;
    private String code;
    private String qway;
    private int zkg;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getQway() {
        return qway;
    }

    public void setQway(String qway) {
        this.qway = qway;
    }

    public int getZkg() {
        return zkg;
    }

    public void setZkg(int zkg) {
        this.zkg = zkg;
    }
}
