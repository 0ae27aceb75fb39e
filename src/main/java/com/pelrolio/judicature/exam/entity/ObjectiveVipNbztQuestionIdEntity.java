/*
 * Same shape as ObjectiveNbztQuestionIdEntity: a questions list of ObjectiveQuestionIdEntity, null
 * until set and returned as stored.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

public class ObjectiveVipNbztQuestionIdEntity {

    private ArrayList<ObjectiveQuestionIdEntity> questions;

    public ArrayList<ObjectiveQuestionIdEntity> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<ObjectiveQuestionIdEntity> questions) {
        this.questions = questions;
    }
}
