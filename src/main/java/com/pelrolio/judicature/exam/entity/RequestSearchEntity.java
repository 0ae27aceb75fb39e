package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only search holder with keyWord and an int pageNo that defaults to 0.
 */
public class RequestSearchEntity {
    private String keyWord;
    private int pageNo;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
