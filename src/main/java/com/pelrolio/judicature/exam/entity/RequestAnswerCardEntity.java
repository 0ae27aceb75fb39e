package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

/**
 * Holds chapterId, exerciseId, lawId, year, code, title, type, qway, the int zkg and a list of
 * UserAnswersBean items. Every field has a setter, but only userAnswers can be read back.
 */
public class RequestAnswerCardEntity {
    private String chapterId;
    private String exerciseId;
    private String lawId;
    private String title;
    private String type;
    private ArrayList<UserAnswersBean> userAnswers;
    private String year;
    /**
     * This is an int, so an unset zkg reads 0 rather than null.
     */
    private int zkg;
    private String code;
    private String qway;

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the same list reference that setUserAnswers stored, or null if it was never set, so
     * changes made through it alter this object.
     */
    public ArrayList<UserAnswersBean> getUserAnswers() {
        return userAnswers;
    }

    public void setUserAnswers(ArrayList<UserAnswersBean> userAnswers) {
        this.userAnswers = userAnswers;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setZkg(int zkg) {
        this.zkg = zkg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setQway(String qway) {
        this.qway = qway;
    }
}
