/*
 * Holds totals for one lawId and lawName (allCount, answerCount and rightCount) plus a subList of
 * PastPaperChildEntity items. The doc sample shows each sub item carrying a year with its own
 * counts. All values sit behind plain getters and setters.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

public class PastPaperEntity {

    /**
     * lawName : 民法
     * allCount : 88
     * answerCount : 77
     * rightCount : 66
     * subList : [{"year":2016,"allCount":88,"answerCount":77,"rightCount":33}]
     */

    private String lawId;
    private String lawName;
    /**
     * Nothing here checks that rightCount stays at or below answerCount, that answerCount stays at
     * or below allCount, or that the subList counts add up to these totals.
     */
    private int allCount;
    private int answerCount;
    private int rightCount;
    /**
     * Null until set; the getter returns the stored list itself, so changes to it show through.
     */
    private ArrayList<PastPaperChildEntity> subList;

    public String getLawId() {
        return lawId;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public String getLawName() {
        return lawName;
    }

    public void setLawName(String lawName) {
        this.lawName = lawName;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public ArrayList<PastPaperChildEntity> getSubList() {
        return subList;
    }

    public void setSubList(ArrayList<PastPaperChildEntity> subList) {
        this.subList = subList;
    }


}
