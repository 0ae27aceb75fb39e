/*
 * Wraps one questionYears String with a getter and setter. The no-argument constructor leaves the
 * value null.
 */
package com.pelrolio.judicature.exam.entity;

public class RequestPastPaperListEntity {
    /**
     * 客观题的多有过往年份的试卷列表的请求实体类
     */
    private String questionYears;

    public RequestPastPaperListEntity() {
    }


    public String getQuestionYears() {
        return this.questionYears;
    }

    public void setQuestionYears(String questionYears) {
        this.questionYears = questionYears;
    }
}
