package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder that extends the commentContent, nickName and tieziId fields with
 * toCommentContent, toCommentId, toUserId and type. It shares no supertype with
 * RequestReplyCardEntity, so a change to their common fields has to be made in both classes.
 */
public class RequestReplyOneEntity {
    private String commentContent;
    private String nickName;
    private String tieziId;
    private String toCommentContent;
    private String toCommentId;
    private String toUserId;
    private String type;

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTieziId(String tieziId) {
        this.tieziId = tieziId;
    }

    public void setToCommentContent(String toCommentContent) {
        this.toCommentContent = toCommentContent;
    }

    public void setToCommentId(String toCommentId) {
        this.toCommentId = toCommentId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
