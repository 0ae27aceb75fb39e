/*
 * A mutable record with id, content, time and type strings, an author block of userId,
 * userNickName and userIcon, and a target block of toId, toContent and toUserName. It also holds a
 * boolean flag and an int zanNum. Every field has a setter and every field but toId has a getter,
 * so callers can change any value after loading.
 */
package com.pelrolio.judicature.exam.entity;

public class TieziContentEntity {
    private String content;
    private String id;
    /**
     * Read through isFlag() and written through setFlag(boolean); false unless set.
     */
    private boolean isFlag;
    private String time;
    private String toContent;
    /**
     * Has a setter but no getter, so no method in this class lets callers read the value back.
     */
    private String toId;
    private String toUserName;
    private String type;
    private String userIcon;
    private String userId;
    private String userNickName;
    private int zanNum;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean isFlag) {
        this.isFlag = isFlag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getToContent() {
        return toContent;
    }

    public void setToContent(String toContent) {
        this.toContent = toContent;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public int getZanNum() {
        return zanNum;
    }

    /**
     * Stores the given count as is, negatives included. To add one, read getZanNum(), for example
     * 5, and set 6.
     */
    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }
}
