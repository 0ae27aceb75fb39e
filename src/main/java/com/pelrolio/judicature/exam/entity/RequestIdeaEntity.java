/*
 * Wraps one advise String behind a getter and setter. The value is null until it is set.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 发送给服务器的意见的请求实体
 */
public class RequestIdeaEntity {
    private String advise;

    public RequestIdeaEntity() {}

    public String getAdvise() {
        return this.advise;
    }

    public void setAdvise(String advise) {
        this.advise = advise;
    }
}
