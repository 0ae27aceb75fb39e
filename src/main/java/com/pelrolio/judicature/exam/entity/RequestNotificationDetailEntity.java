package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder carrying a single newsId string, null until it is set.
 */
public class RequestNotificationDetailEntity {
    private String newsId;

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}
