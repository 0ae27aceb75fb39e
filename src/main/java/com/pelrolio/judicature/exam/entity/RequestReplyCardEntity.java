package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder for commentContent, nickName and tieziId, the same three fields that
 * RequestReplyOneEntity starts with.
 */
public class RequestReplyCardEntity {
    private String commentContent;
    private String nickName;
    private String tieziId;

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTieziId(String tieziId) {
        this.tieziId = tieziId;
    }
}
