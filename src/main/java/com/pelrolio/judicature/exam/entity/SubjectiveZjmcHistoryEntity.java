/*
 * Holds an ArrayList of SubjectiveQuestionEntity objects, stored and returned as given; it is null
 * until set.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

public class SubjectiveZjmcHistoryEntity {

    private ArrayList<SubjectiveQuestionEntity> questions;

    public ArrayList<SubjectiveQuestionEntity> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<SubjectiveQuestionEntity> questions) {
        this.questions = questions;
    }
}
