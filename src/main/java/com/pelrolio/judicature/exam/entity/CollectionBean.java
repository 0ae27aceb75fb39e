/*
 * Groups a law, named by lawId and lawName, with its chapters, each chapter carrying its own id,
 * name and question count in qtNum. Every field is a plain property with a getter and setter. The
 * class does not compute the law-level qtNum from the chapter counts, so the two totals agree only
 * if whoever fills them keeps them in step.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

public class CollectionBean {
    /**
     * Stays null until setChapterList is called; no empty list is created here.
     */
    private ArrayList<ChapterBean> chapterList;
    private String lawId;
    private String lawName;
    private int qtNum;

    public ArrayList<ChapterBean> getChapterList() {
        return chapterList;
    }

    public String getLawId() {
        return lawId;
    }

    public String getLawName() {
        return lawName;
    }

    public int getQtNum() {
        return qtNum;
    }

    public void setChapterList(ArrayList<ChapterBean> chapterList) {
        this.chapterList = chapterList;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setLawName(String lawName) {
        this.lawName = lawName;
    }

    public void setQtNum(int qtNum) {
        this.qtNum = qtNum;
    }

    public static class ChapterBean {
        private String chapterId;
        private String chapterName;
        private int qtNum;

        public String getChapterId() {
            return chapterId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public int getQtNum() {
            return qtNum;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public void setQtNum(int qtNum) {
            this.qtNum = qtNum;
        }
    }
}
