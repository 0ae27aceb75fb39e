/*
 * Wraps one secId String behind a getter and setter. The no-argument constructor leaves the value
 * null.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 发送给服务器请求法条确认进入游戏的实体
 * secId 进入的章节Id
 */
public class RequestLawEntrySecEntity {
    private String secId;

    public RequestLawEntrySecEntity() {}

    public String getSecId() {
        return this.secId;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }
}
