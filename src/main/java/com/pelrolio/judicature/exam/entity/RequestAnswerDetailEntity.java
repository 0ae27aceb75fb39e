package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder for id, page and type; page is an int that stays 0 unless setPage is called.
 */
public class RequestAnswerDetailEntity {
    private String id;
    private int page;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setType(String type) {
        this.type = type;
    }
}
