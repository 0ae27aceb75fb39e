/*
 * Holds one law entry with its name, a count, a list of chapter entries, and checked and
 * show-child flags. setChildCheckAll copies one checked value onto every chapter. Nothing links
 * the parent's own checked flag to its chapters', so callers keep the two in step.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

/**
 * 记忆本 实体
 */

public class RememberBookEntity {
    //法律ID
    private String lawId;


    //法律名称
    private String lawName;

    //数量
    private Integer qtNum;
    /**
     * The field is named chapterList, but its accessors are getLawSecList and setLawSecList, so
     * field-based and accessor-based mapping see different property names.
     */
    private List<LawSecListBean> chapterList;

    /**
     * Both flags start false and change only through their setters.
     */
    private boolean isChecked = false;

    private boolean showChild = false;

    public String getLawId() {
        return lawId;
    }

    public String getLawName() {
        return lawName;
    }

    public List<LawSecListBean> getLawSecList() {
        return chapterList;
    }

    /**
     * Integer, not int, so it can be null when no count was given.
     */
    public Integer getQtNum() {
        return qtNum;
    }

    /**
     * Sets each chapter's checked flag to the argument: with 3 chapters and true, all 3 become
     * checked. A null or empty list does nothing. This entity's own isChecked is not touched, so
     * call setChecked separately.
     */
    public void setChildCheckAll(boolean isAllChecked){
        if(chapterList!=null&&chapterList.size()>0){
            for(int i =0;i<chapterList.size();i++){
                chapterList.get(i).setChecked(isAllChecked);
            }
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isShowChild() {
        return showChild;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setLawName(String lawName) {
        this.lawName = lawName;
    }

    public void setLawSecList(List<LawSecListBean> laws) {
        this.chapterList = laws;
    }

    public void setQtNum(Integer qtNum) {
        this.qtNum = qtNum;
    }

    public void setShowChild(boolean showChild) {
        this.showChild = showChild;
    }

    /**
     * A static nested class, so instances can be created without a RememberBookEntity. Its
     * isChecked starts false and its qtNum may be null.
     */
    public static class LawSecListBean {
        //ID
        private String chapterId;
        //章节名
        private String chapterName;
        //数量
        private Integer qtNum;
        private boolean isChecked;

        public String getChapterId() {
            return chapterId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public Integer getQtNum() {
            return qtNum;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setQtNum(Integer qtNum) {
            this.qtNum = qtNum;
        }
    }
}
