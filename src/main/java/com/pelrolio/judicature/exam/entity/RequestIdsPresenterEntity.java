package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

/**
 * Setter-only holder for exerciseId, mode, type, a single year and a years list. year and years
 * are set independently: neither setter clears the other, and setYears keeps the caller's list
 * reference.
 */
public class RequestIdsPresenterEntity {
    private String exerciseId;
    private String mode;
    private String type;
    private String year;
    private ArrayList<String> years;

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYears(ArrayList<String> years) {
        this.years = years;
    }
}
