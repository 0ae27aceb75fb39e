package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder carrying only keyWord, with no paging field.
 */
public class RequestSearchEntityNew {
    private String keyWord;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
