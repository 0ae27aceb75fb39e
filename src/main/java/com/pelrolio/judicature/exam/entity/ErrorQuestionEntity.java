/*
 * Describes wrong questions for one law: a law name, a total count, a showChild flag and a list of
 * chapters, each with an id, a name and its own count. Every field is read and written through
 * plain accessors, and the class keeps no link between the law total and the chapter counts.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class ErrorQuestionEntity {
    private String lawName;
    private int qtNum;
    /**
     * Starts false; only setShowChild changes it.
     */
    private boolean showChild;
    /**
     * Null until setChapterList is called.
     */
    private List<ChapterListBean> chapterList;

    public String getLawName() {
        return lawName;
    }

    public void setLawName(String lawName) {
        this.lawName = lawName;
    }

    public int getQtNum() {
        return qtNum;
    }

    public void setQtNum(int qtNum) {
        this.qtNum = qtNum;
    }

    public boolean isShowChild() {
        return showChild;
    }

    public void setShowChild(boolean showChild) {
        this.showChild = showChild;
    }

    public List<ChapterListBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<ChapterListBean> chapterList) {
        this.chapterList = chapterList;
    }

    public static class ChapterListBean {
        private String chapterId;
        private String chapterName;
        private int qtNum;

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public int getQtNum() {
            return qtNum;
        }

        public void setQtNum(int qtNum) {
            this.qtNum = qtNum;
        }
    }
}
