/*
 * Wraps one lastUpdTime value, kept as a String rather than a date type, behind a getter and
 * setter.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 发送给服务器的请求实体
 */
public class RequestNotificationEntity {
    private String lastUpdTime;
    public RequestNotificationEntity() {
    }
    public String getLastUpdTime() {
        return this.lastUpdTime;
    }
    public void setLastUpdTime(String lastUpdTime) {
        this.lastUpdTime = lastUpdTime;
    }
}
