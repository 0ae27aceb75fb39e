/*
 * One mutable String with a plain getter and setter and no validation.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 分享请求: type 为分享渠道
 */
public class ShareEntity {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
