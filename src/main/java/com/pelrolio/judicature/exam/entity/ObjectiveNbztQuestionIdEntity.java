/*
 * Wraps a list of ObjectiveQuestionIdEntity items under questions; the list is null until set and
 * the getter returns the stored list itself.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

public class ObjectiveNbztQuestionIdEntity {

    private ArrayList<ObjectiveQuestionIdEntity> questions;

    public ArrayList<ObjectiveQuestionIdEntity> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<ObjectiveQuestionIdEntity> questions) {
        this.questions = questions;
    }
}
