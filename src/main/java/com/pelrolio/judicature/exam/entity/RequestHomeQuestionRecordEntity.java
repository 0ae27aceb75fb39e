/*
 * Takes zkg as an int and qtype as a String in its only constructor. The class has no getters or
 * setters.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 发送给服务器获取上次做题记录的请求实体
 * zkg 0：客观题（选择题） 1：主观题（问答题）
 */

public class RequestHomeQuestionRecordEntity {

    private int zkg;
    private String qtype;

    public RequestHomeQuestionRecordEntity(int zkg, String qtype) {
        this.zkg = zkg;
        this.qtype = qtype;
    }

}
