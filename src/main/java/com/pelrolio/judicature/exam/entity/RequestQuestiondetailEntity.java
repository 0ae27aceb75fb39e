package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder pairing a cardId with an int page that defaults to 0.
 */
public class RequestQuestiondetailEntity {
    private String cardId;
    private int page;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
