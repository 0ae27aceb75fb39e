/*
 * Groups four lists for charts: two lists of ChartCoordinateEntity (cgMaps and ylMaps), a list of
 * papers and a list of score entries. Each field is null until its setter runs. Getters return the
 * stored list itself, not a copy, so changes a caller makes through a getter show up in this
 * object.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

public class PresenterChartsEntity {
    /**
     * cgMaps and ylMaps share the element type ChartCoordinateEntity, so the compiler cannot catch
     * one being passed where the other belongs.
     */
    private ArrayList<ChartCoordinateEntity> cgMaps;
    private ArrayList<PaperEntity> papers;
    private ArrayList<ChartsScoreEntity> scoreList;
    private ArrayList<ChartCoordinateEntity> ylMaps;

    public ArrayList<ChartCoordinateEntity> getCgMaps() {
        return this.cgMaps;
    }

    public ArrayList<PaperEntity> getPapers() {
        return this.papers;
    }

    public ArrayList<ChartsScoreEntity> getScoreList() {
        return this.scoreList;
    }

    public ArrayList<ChartCoordinateEntity> getYlMaps() {
        return this.ylMaps;
    }

    /**
     * Stores the given reference as is; a null argument leaves the field null for later getters.
     */
    public void setCgMaps(ArrayList<ChartCoordinateEntity> arrayList) {
        this.cgMaps = arrayList;
    }

    public void setPapers(ArrayList<PaperEntity> arrayList) {
        this.papers = arrayList;
    }

    public void setScoreList(ArrayList<ChartsScoreEntity> arrayList) {
        this.scoreList = arrayList;
    }

    public void setYlMaps(ArrayList<ChartCoordinateEntity> arrayList) {
        this.ylMaps = arrayList;
    }
}
