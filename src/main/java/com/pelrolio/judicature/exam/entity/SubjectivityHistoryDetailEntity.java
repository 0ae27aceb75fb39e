/*
 * Holds the detail of one subjective-question history record: a material id and its content, a
 * creation time, and a list of per-question entries held as Tgs. Each Tgs carries the question
 * text, its knowledge-point id and name, and both the reference answer and the user's answer.
 * Every accessor only stores or returns a field, with no validation or copying.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 主观题历史记录实体类
 */

public class SubjectivityHistoryDetailEntity {

    /**
     * Epoch-style long that defaults to 0 until set. Its unit is not fixed by this class.
     */
    public long createDate;
    public String materialContent;
    public String materialId;
    /**
     * Starts null, unlike the two lists inside Tgs, so code that walks the entries must check for
     * null.
     */
    public List<Tgs> tgs;

    public long getCreateDate() {
        return createDate;
    }

    public String getMaterialContent() {
        return materialContent;
    }

    public String getMaterialId() {
        return materialId;
    }

    public List<Tgs> getTgs() {
        return tgs;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setMaterialContent(String materialContent) {
        this.materialContent = materialContent;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setTgs(List<Tgs> tgs) {
        this.tgs = tgs;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing instance, as in
     * `outer.new Tgs()`.
     */
    public class Tgs {
        /**
         * The reference answer is held both as one String here and as a list in questionAns.
         * Nothing in this class keeps the two in step.
         */
        public String questionAnswer;
        /**
         * Starts as an empty list, so getQuestionAns returns a non-null list until a setter passes
         * null.
         */
        public List<String> questionAns=new ArrayList<>();
        public String questionContent;
        public String questionId;
        public String questionPointId;
        public String questionPointName;
        public String userAnswer;
        /**
         * Starts empty for the same reason as questionAns. It can differ from userAnswer because
         * each field is set on its own.
         */
        public List<String> userAns=new ArrayList<>();

        public List<String> getQuestionAns() {
            return questionAns;
        }

        public String getQuestionAnswer() {
            return questionAnswer;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getQuestionPointId() {
            return questionPointId;
        }

        public String getQuestionPointName() {
            return questionPointName;
        }

        public List<String> getUserAns() {
            return userAns;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        public void setQuestionAns(List<String> questionAns) {
            this.questionAns = questionAns;
        }

        public void setQuestionAnswer(String questionAnswer) {
            this.questionAnswer = questionAnswer;
        }

        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setQuestionPointId(String questionPointId) {
            this.questionPointId = questionPointId;
        }

        public void setQuestionPointName(String questionPointName) {
            this.questionPointName = questionPointName;
        }

        public void setUserAns(List<String> userAns) {
            this.userAns = userAns;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }
    }
}
