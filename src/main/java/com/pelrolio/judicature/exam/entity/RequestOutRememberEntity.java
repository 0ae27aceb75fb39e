/*
 * Holds chapterIds and zkg as Strings behind getters and setters. chapterIds is a single String,
 * not a collection.
 */
package com.pelrolio.judicature.exam.entity;

/**
 *  发送给服务器的请求实体, 模拟做题
 *  chapterIds 模拟做题的知识点的ID
 */
public class RequestOutRememberEntity {

    public String getChapterIds() {
        return this.chapterIds;
    }

    public String getZkg() {
        return this.zkg;
    }

    public void setChapterIds(String chapterIds) {
        this.chapterIds = chapterIds;
    }

    public void setZkg(String zkg) {
        this.zkg = zkg;
    }

    private String chapterIds;
    private String zkg;
}
