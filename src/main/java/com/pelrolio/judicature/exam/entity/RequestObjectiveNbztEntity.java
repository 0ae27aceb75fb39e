/*
 * Holds exerciseId and year as Strings behind getters and setters. It relies on Java's implicit
 * no-argument constructor.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 日常考(内部专题)
 */
public class RequestObjectiveNbztEntity {
    /**
     * 内部专题id
     */
    private String exerciseId;
    /**
     * 年份
     */
    private String year;

    public String getExerciseId() {
        return this.exerciseId;
    }

    /**
     * year is a String, so whatever format the caller passes in is kept unchanged.
     */
    public String getYear() {
        return this.year;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
