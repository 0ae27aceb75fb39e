/*
 * Builds a three-level submission. The top level carries year, qway, qtype, volumeId,
 * mockVolumeId, planId, law, chapter, drillForm, atype and title strings plus an answerList of
 * AnswerListBean. Each AnswerListBean groups QuestionListBean entries, and each of those can carry
 * a fillingList of FillingBean sort and content pairs. Every level stores child lists by
 * reference, so a list may be filled before or after it is attached, and no level computes or
 * checks scores.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class RequestSubjectiveSubmitEntity {
    /**
     * atype has a setter but no getter, unlike every other top-level field.
     */
    private String atype;
    private String year;
    private String qway;
    private String qtype;
    /**
     * mockVolumeId and volumeId are independent; nothing here requires either one or prevents
     * setting both.
     */
    private String mockVolumeId;
    private String title;
    private String planId;
    private String law;
    private String drillForm;
    private String volumeId;
    private String chapter;
    /**
     * Null until setAnswerList is called; getAnswerList returns that same list, so edits made
     * through it change this submission.
     */
    private List<AnswerListBean> answerList;

    public void setAtype(String atype) {
        this.atype = atype;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getQway() {
        return qway;
    }

    public void setQway(String qway) {
        this.qway = qway;
    }

    public String getQtype() {
        return qtype;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }

    public String getMockVolumeId() {
        return mockVolumeId;
    }

    public void setMockVolumeId(String mockVolumeId) {
        this.mockVolumeId = mockVolumeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getLaw() {
        return law;
    }

    public void setLaw(String law) {
        this.law = law;
    }

    public String getDrillForm() {
        return drillForm;
    }

    public void setDrillForm(String drillForm) {
        this.drillForm = drillForm;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public List<AnswerListBean> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<AnswerListBean> answerList) {
        this.answerList = answerList;
    }

    /**
     * Smallest unit, an int sort with a content string. Nothing here enforces unique or ordered
     * sort values, so list position and sort are kept separately.
     */
    public static class FillingBean {
        private int sort;
        private String content;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Groups the questionList for one itemId with its own score, isOption string and int
     * answerTime. score is stored as given and not summed from the questions: two questions scored
     * 3 and 4 leave this score at 0 unless setScore is called.
     */
    public static class AnswerListBean {
        private int itemId;
        private int score;
        /**
         * A String, not a boolean, so any text can be stored here.
         */
        private String isOption;
        private int answerTime;
        private List<QuestionListBean> questionList;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getIsOption() {
            return isOption;
        }

        public void setIsOption(String isOption) {
            this.isOption = isOption;
        }

        public int getAnswerTime() {
            return answerTime;
        }

        public void setAnswerTime(int answerTime) {
            this.answerTime = answerTime;
        }

        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }

        public void setQuestionList(List<QuestionListBean> questionList) {
            this.questionList = questionList;
        }
    }

    /**
     * Holds one id, its answer text and int score, plus a fillingList that stays null unless it is
     * set.
     */
    public static class QuestionListBean {
        private String id;
        private String answer;
        private int score;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * Declared after the accessors and typed as ArrayList rather than List; it has a setter
         * but no getter.
         */
        private java.util.ArrayList<FillingBean> fillingList;

        public void setFillingList(java.util.ArrayList<FillingBean> fillingList) {
            this.fillingList = fillingList;
        }
    }
}
