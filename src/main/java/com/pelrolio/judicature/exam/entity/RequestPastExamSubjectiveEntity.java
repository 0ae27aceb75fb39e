/*
 * Holds law and qtype Strings behind getters and setters. Both start null after the no-argument
 * constructor.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 发送给服务器的请求实体,历年试题  主观题
 */
public class RequestPastExamSubjectiveEntity {

    private String law;
    private String qtype;

    public RequestPastExamSubjectiveEntity() {
    }

    public String getLaw() {
        return this.law;
    }

    public String getQtype() {
        return this.qtype;
    }

    public void setLaw(String law) {
        this.law = law;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }
}
