/*
 * A write-only request holding a content id, a user id and an int type, which stays 0 unless set.
 */
package com.pelrolio.judicature.exam.entity;

public class RequestZanEntity {
    private String contentId;
    private String reUserId;
    private int type;

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setReUserId(String reUserId) {
        this.reUserId = reUserId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
