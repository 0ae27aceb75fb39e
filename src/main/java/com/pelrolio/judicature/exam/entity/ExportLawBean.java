/*
 * Builds a list of Chapter entries plus tNum and tType through setters. Each Chapter holds a list
 * of chapter strings, and the nested Collection class has no members. tType can be written but has
 * no getter.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class ExportLawBean {
    private List<Chapter> lawList;
    private int tNum;
    private String tType;

    public void setLawList(List<Chapter> lawList) {
        this.lawList = lawList;
    }

    public void setTNum(int tNum) {
        this.tNum = tNum;
    }

    public void setTType(String tType) {
        this.tType = tType;
    }

    public List<Chapter> getLawList() {
        return lawList;
    }

    public int getTNum() {
        return tNum;
    }

    public static class Chapter {
        /**
         * Null until setChapterList is called.
         */
        private List<String> chapterList;

        public List<String> getChapterList() {
            return chapterList;
        }

        public void setChapterList(List<String> chapterList) {
            this.chapterList = chapterList;
        }

        public static class Collection {
        }
    }
}
