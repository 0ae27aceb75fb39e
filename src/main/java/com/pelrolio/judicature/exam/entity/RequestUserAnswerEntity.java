/*
 * A request that groups answers under lawId, materialId and partId. Those ids and the answer and
 * id of each Questions entry can only be set, while the list itself is read back so callers can
 * fill it.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class RequestUserAnswerEntity {
    private String lawId;
    private String materialId;
    private String partId;
    /**
     * Starts as an empty list, so getQuestions().add(...) works at once and no setter is needed to
     * attach entries.
     */
    private List<Questions> questions = new java.util.ArrayList<>();

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public List<Questions> getQuestions() {
        return questions;
    }

    public static class Questions {
        private String answer;
        private String id;

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
