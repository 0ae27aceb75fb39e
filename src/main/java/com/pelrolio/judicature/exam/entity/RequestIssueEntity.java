package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder bundling content, kPoint, nickName, question, questionId and type strings
 * with a long postDate.
 */
public class RequestIssueEntity {
    private String content;
    private String kPoint;
    private String nickName;
    private long postDate;
    private String question;
    private String questionId;
    private String type;

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The setter is spelled setkPoint with a lowercase k, matching the field kPoint.
     */
    public void setkPoint(String kPoint) {
        this.kPoint = kPoint;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Stored as a long that stays 0 if never set; no unit or range is enforced here.
     */
    public void setPostDate(long postDate) {
        this.postDate = postDate;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
