/*
 * Wraps a single qtId String with a getter and setter. The value is null until it is set.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 错题本移除单道题的请求实体类
 */
public class RequestDeleteCtbEntity {
    private String qtId;
    public RequestDeleteCtbEntity() {}

    public String getQtId() {
        return this.qtId;
    }

    public void setQtId(String qtId) {
        this.qtId = qtId;
    }
}
