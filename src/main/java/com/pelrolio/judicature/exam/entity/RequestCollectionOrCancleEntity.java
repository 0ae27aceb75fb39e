/*
 * Holds a question id and a type as two Strings with getters and setters. qtType is declared last
 * but behaves like the other field.
 */
package com.pelrolio.judicature.exam.entity;

public class RequestCollectionOrCancleEntity {
    /**
     * qtId：收藏或取消的题目Id
     * qtType：收藏或取消的题目的类型，客观题是“1”，主观题是“12”；
     */
    private String qtId;

    public RequestCollectionOrCancleEntity() {
    }

    public String getQtId() {
        return this.qtId;
    }

    public String getQtType() {
        return this.qtType;
    }

    public void setQtId(String qtId) {
        this.qtId = qtId;
    }

    public void setQtType(String qtType) {
        this.qtType = qtType;
    }

    private String qtType;
}
