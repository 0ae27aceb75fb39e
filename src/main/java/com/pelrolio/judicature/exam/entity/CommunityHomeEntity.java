/*
 * Holds one community question row: its ids, text, answer and other counts, a type and a subject
 * string, as plain fields with accessors and no logic.
 */
package com.pelrolio.judicature.exam.entity;

public class CommunityHomeEntity {
    //回答的人数
    private int answerNum;
    /**
     * A plain int with no range or unit enforced here; it is set and read like the other counts.
     */
    private int heat;
    //法律的id
    private String lawId;
    //问题
    private String question;
    //问题id
    private String questionId;
    //智慧值
    private int questionNum;
    /**
     * Kept as free text; nothing here limits it to a fixed set of values.
     */
    private String type;
    //所属科目
    private String kPoint;

    public int getAnswerNum() {
        return answerNum;
    }

    public int getHeat() {
        return heat;
    }

    public String getLawId() {
        return lawId;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public String getType() {
        return type;
    }

    /**
     * getkPoint and setkPoint keep the field's lowercase k after get and set rather than
     * capitalising it.
     */
    public String getkPoint() {
        return kPoint;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setkPoint(String kPoint) {
        this.kPoint = kPoint;
    }
}
