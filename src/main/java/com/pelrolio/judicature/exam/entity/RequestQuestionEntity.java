package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder for a single id string, null until setId runs.
 */
public class RequestQuestionEntity {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
