/*
 * A post with its author's icon, nickname and time, plus the comments below it. The outer class
 * has only private fields and getters, with no setters or constructor, so its values can only be
 * set by reflection, as a JSON parser does. Each comment carries its agree count, author, date, a
 * flag and the content and nickname of the reply it quotes.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class AnswerDetailEntity {
    private String cardContent;
    private String cardTime;
    private String cardUserIcon;
    private String cardUserNickName;
    private List<Comments> comments;

    public String getCardContent() {
        return cardContent;
    }

    public String getCardTime() {
        return cardTime;
    }

    public String getCardUserIcon() {
        return cardUserIcon;
    }

    public String getCardUserNickName() {
        return cardUserNickName;
    }

    public List<Comments> getComments() {
        return comments;
    }

    /**
     * Unlike the outer class, every field here has a setter, so a comment can be changed in place
     * after parsing.
     */
    public static class Comments {
        private int commentAgreeNum;
        private String commentContent;
        private String commentId;
        private String commentReDate;
        private String commentUserIcon;
        private String commentUserId;
        private String commentUserNickName;
        /**
         * The field is named isFlag while the accessors are isFlag and setFlag. A parser that maps
         * field names reads the key isFlag.
         */
        private boolean isFlag;
        private String reReplyContent;
        private String reReplyUserNickName;

        public int getCommentAgreeNum() {
            return commentAgreeNum;
        }

        public void setCommentAgreeNum(int commentAgreeNum) {
            this.commentAgreeNum = commentAgreeNum;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getCommentReDate() {
            return commentReDate;
        }

        public void setCommentReDate(String commentReDate) {
            this.commentReDate = commentReDate;
        }

        public String getCommentUserIcon() {
            return commentUserIcon;
        }

        public void setCommentUserIcon(String commentUserIcon) {
            this.commentUserIcon = commentUserIcon;
        }

        public String getCommentUserId() {
            return commentUserId;
        }

        public void setCommentUserId(String commentUserId) {
            this.commentUserId = commentUserId;
        }

        public String getCommentUserNickName() {
            return commentUserNickName;
        }

        public void setCommentUserNickName(String commentUserNickName) {
            this.commentUserNickName = commentUserNickName;
        }

        public boolean isFlag() {
            return isFlag;
        }

        public void setFlag(boolean isFlag) {
            this.isFlag = isFlag;
        }

        public String getReReplyContent() {
            return reReplyContent;
        }

        public void setReReplyContent(String reReplyContent) {
            this.reReplyContent = reReplyContent;
        }

        public String getReReplyUserNickName() {
            return reReplyUserNickName;
        }

        public void setReReplyUserNickName(String reReplyUserNickName) {
            this.reReplyUserNickName = reReplyUserNickName;
        }
    }
}
