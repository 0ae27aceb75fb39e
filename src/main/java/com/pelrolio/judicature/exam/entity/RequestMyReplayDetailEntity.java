package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder carrying one cardId string, null until setCardId is called.
 */
public class RequestMyReplayDetailEntity {
    private String cardId;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
