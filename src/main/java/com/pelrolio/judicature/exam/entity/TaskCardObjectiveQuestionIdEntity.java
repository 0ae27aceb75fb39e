/*
 * Wraps the list of objective-question id entries for an exam task card. questions stays null
 * until setQuestions is called, and toString then prints "questions=null".
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

/**
 * title: 考试任务客观题实体类
 */
public class TaskCardObjectiveQuestionIdEntity {
    private ArrayList<ObjectiveQuestionIdEntity> questions;

    public ArrayList<ObjectiveQuestionIdEntity> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<ObjectiveQuestionIdEntity> questions) {
        this.questions = questions;
    }

    @Override
    public String toString() {
        return "TaskCardObjectiveQuestionIdEntity{" +
                "questions=" + questions +
                '}';
    }
}
