/*
 * Holds cardId and reUserId Strings behind getters and setters. Both are null after the
 * no-argument constructor.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 修改通文卡的请求实体类
 */

public class RequestTongwenEntity {
    /**
     * 说明：cardId卡ID，reUserId异议人得用户id。
     */
    private String cardId;
    private String reUserId;


    public RequestTongwenEntity() {
    }

    public String getCardId() {
        return this.cardId;
    }

    public String getReUserId() {
        return this.reUserId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setReUserId(String reUserId) {
        this.reUserId = reUserId;
    }
}
