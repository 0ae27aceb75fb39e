/*
 * Request entity holding a single chapterId field, set through its one setter.
 */
package com.pelrolio.judicature.exam.entity;

public class RequestCtbQuestionEntity {
    private String chapterId;

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
