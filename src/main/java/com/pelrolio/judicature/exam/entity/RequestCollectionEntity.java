/*
 * Holds a chapterId and qtType pair as Strings behind getters and setters. Both stay null until
 * they are set.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 模拟做题请求收藏题目的实体类
 */
public class RequestCollectionEntity {

    /**
     * Neither value is validated, so any String, including null, is stored as given.
     */
    private String chapterId;
    private String qtType;

    public RequestCollectionEntity() {
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public String getQtType() {
        return this.qtType;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setQtType(String qtType) {
        this.qtType = qtType;
    }

}
