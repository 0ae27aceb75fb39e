package com.pelrolio.judicature.exam.entity;

import java.util.HashMap;

/**
 * Setter-only holder for chapterId, exerciseId, lawId, module, type, year, logId, the int
 * gStarRate, a raw paramMap and a list of UserAnswerEntity items.
 */
public class RequestReportEntity {
    private String chapterId;
    private String exerciseId;
    private int gStarRate;
    private String lawId;
    private String module;
    /**
     * This is a raw HashMap, so key and value types are not checked at compile time.
     */
    private HashMap paramMap;
    private String type;
    private String year;
    private java.util.List<UserAnswerEntity> userAnswers;
    private String logId;

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    /**
     * The setter is spelled setGStarRate with a capital G while the field is gStarRate; the field
     * stays 0 if the setter is never called.
     */
    public void setGStarRate(int gStarRate) {
        this.gStarRate = gStarRate;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setParamMap(HashMap paramMap) {
        this.paramMap = paramMap;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setUserAnswers(java.util.List<UserAnswerEntity> userAnswers) {
        this.userAnswers = userAnswers;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }
}
