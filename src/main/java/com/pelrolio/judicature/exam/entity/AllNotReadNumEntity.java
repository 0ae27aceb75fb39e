/*
 * Holds three unread counts side by side, for cards, comments and system items, as plain int
 * fields with getters and setters and no logic. Each count starts at zero until a setter fills it.
 */
package com.pelrolio.judicature.exam.entity;

public class AllNotReadNumEntity {
    private int cardNotReadNum;
    private int commentNotReadNum;
    private int sysNotReadNum;

    public int getCardNotReadNum() {
        return cardNotReadNum;
    }

    public int getCommentNotReadNum() {
        return commentNotReadNum;
    }

    public int getSysNotReadNum() {
        return sysNotReadNum;
    }

    public void setCardNotReadNum(int cardNotReadNum) {
        this.cardNotReadNum = cardNotReadNum;
    }

    public void setCommentNotReadNum(int commentNotReadNum) {
        this.commentNotReadNum = commentNotReadNum;
    }

    public void setSysNotReadNum(int sysNotReadNum) {
        this.sysNotReadNum = sysNotReadNum;
    }
}
