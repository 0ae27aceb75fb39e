/*
 * Read-only list row with an id, a name, remarks, an allCount total and an answerCount; no member
 * computes answerCount from allCount or assigns any field.
 */
package com.pelrolio.judicature.exam.entity;

public class ObjectiveListEntity {
    private int allCount;
    private int answerCount;
    private String id;
    private String name;
    private String remarks;

    public int getAllCount() {
        return allCount;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemarks() {
        return remarks;
    }
}
