/*
 * Describes one score submission: an itemId String and a uuid String, plus a list of
 * QuestionListBean entries that each pair a questionId String with an int score. The nested beans
 * are built separately and attached through setQuestionList, which keeps the caller's list
 * reference.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class RequestSubmitScoreEntity {
    /**
     * itemId : 2222222
     * questionList : [{"questionId":"22222","score":2},{"questionId":"3333","score":3},{"questionId":"444","score":4}]
     * uuid : userId
     */

    private String itemId;
    private String uuid;
    /**
     * Null until setQuestionList is called. getQuestionList returns the stored list itself, so
     * changes made to it show through.
     */
    private List<QuestionListBean> questionList;

    public String getItemId() {
        return this.itemId;
    }

    public List<QuestionListBean> getQuestionList() {
        return this.questionList;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setQuestionList(List<QuestionListBean> questionList) {
        this.questionList = questionList;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * A static nested class, so instances can be created without an outer
     * RequestSubmitScoreEntity. score defaults to 0 when it is never set.
     */
    public static class QuestionListBean {
        /**
         * questionId : 22222
         * score : 2
         */

        private String questionId;
        private int score;

        public String getQuestionId() {
            return this.questionId;
        }

        public int getScore() {
            return this.score;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setScore(int score) {
            this.score = score;
        }

    }
}
