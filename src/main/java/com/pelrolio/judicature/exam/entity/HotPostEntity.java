/*
 * Carries comment text, two int counts, a long time and several string ids and user display
 * fields, all through plain getters and setters with no logic.
 */
package com.pelrolio.judicature.exam.entity;

public class HotPostEntity {
    private int answerNum;
    private String questionComments;
    /**
     * commentTime is a long whose unit this code does not fix; it is 0 until set.
     */
    private long commentTime;
    /**
     * tongWenCount and answerNum are ints, so they read as 0 rather than null when never set.
     */
    private int tongWenCount;
    private String userId;
    /**
     * tieziId is a String id kept beside userId; the two are independent and neither is checked.
     */
    private String tieziId;
    private String userNickName;
    private String userIcon;

    public int getAnswerNum() {
        return answerNum;
    }

    public String getQuestionComments() {
        return questionComments;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public int getTongWenCount() {
        return tongWenCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getTieziId() {
        return tieziId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public void setQuestionComments(String questionComments) {
        this.questionComments = questionComments;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }

    public void setTongWenCount(int tongWenCount) {
        this.tongWenCount = tongWenCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTieziId(String tieziId) {
        this.tieziId = tieziId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
