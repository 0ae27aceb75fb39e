/*
 * A mutable row saved through DBFlow with a string id, an int lev, a title, content, a boolean
 * collection flag and a user answer string, each with a plain getter and setter.
 */
package com.pelrolio.judicature.exam.entity.dbEntity;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 法条 (table DBLawEntryEntity, columns in DBLawEntryEntity_Table).
 */
public class DBLawEntryEntity extends BaseModel {
    private String id;
    /**
     * Defaults to 0 when never set.
     */
    private int lev;
    private String title;
    private String content;
    /**
     * Read through isCollection() and written through setCollection(boolean), whose parameter name
     * drops the is prefix; false until set.
     */
    private boolean isCollection;
    private String userAnswer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLev() {
        return lev;
    }

    public void setLev(int lev) {
        this.lev = lev;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        this.isCollection = collection;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}
