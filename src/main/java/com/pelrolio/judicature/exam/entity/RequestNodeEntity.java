package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder for one chapterId, with no getter to read it back.
 */
public class RequestNodeEntity {
    private String chapterId;

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
