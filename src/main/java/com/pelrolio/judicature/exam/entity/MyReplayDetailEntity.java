/*
 * Holds a detail record: a question id and its text qtContent, a content string, a chapter name, a
 * long createDate, an isCollected value, a user nickname, a showHeadImg value and a list of
 * replies. Each ReplyListBean carries similar fields plus a type. Its content, createDate,
 * showHeadImg, type and userNickName can be set, while chapterName and qtContent are read-only.
 * The outer class has getters only, and the nested Collection class has no members.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class MyReplayDetailEntity {
    private String chapterName;
    private String content;
    private long createDate;
    /**
     * A String, not a boolean, returned unparsed.
     */
    private String isCollected;
    private String qtContent;
    private String questionId;
    /**
     * Null unless filled from outside; the outer class has no setter for it.
     */
    private List<ReplyListBean> replyList;
    private String showHeadImg;
    private String userNickName;

    public String getChapterName() {
        return chapterName;
    }

    public String getContent() {
        return content;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getIsCollected() {
        return isCollected;
    }

    public String getQtContent() {
        return qtContent;
    }

    public String getQuestionId() {
        return questionId;
    }

    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    public String getShowHeadImg() {
        return showHeadImg;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public static class Collection {
    }

    public static class ReplyListBean {
        private String chapterName;
        private String content;
        /**
         * A long kept per reply; the class does not convert it to a date.
         */
        private long createDate;
        private String qtContent;
        private String showHeadImg;
        private String type;
        private String userNickName;

        public String getChapterName() {
            return chapterName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getQtContent() {
            return qtContent;
        }

        public String getShowHeadImg() {
            return showHeadImg;
        }

        public void setShowHeadImg(String showHeadImg) {
            this.showHeadImg = showHeadImg;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getType() {
            return type;
        }

        public String getUserNickName() {
            return userNickName;
        }
    }
}
