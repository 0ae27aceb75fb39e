/*
 * Pairs an option label with its answer text, both fixed by the constructor, and adds two flags
 * that start false.
 */
package com.pelrolio.judicature.exam.entity;

public class ObjectiveAnswerEntity {
    private String option;
    private String answer;
    private boolean isUserAnswer;
    private boolean isAnswer;

    public ObjectiveAnswerEntity(String option, String answer) {
        this.option = option;
        this.answer = answer;
    }

    /** Whether this option is part of the correct answer. */
    public boolean isAnswer() {
        return isAnswer;
    }

    /**
     * Sets the correct-answer flag only; the answer text from the constructor cannot be changed.
     */
    public void setAnswer(boolean isAnswer) {
        this.isAnswer = isAnswer;
    }

    public String getOption() {
        return option;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isUserAnswer() {
        return isUserAnswer;
    }

    /**
     * Independent of isAnswer; an option may be chosen, correct, both or neither.
     */
    public void setUserAnswer(boolean isUserAnswer) {
        this.isUserAnswer = isUserAnswer;
    }
}
