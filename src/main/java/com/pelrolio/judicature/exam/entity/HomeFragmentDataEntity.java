/*
 * Gathers one AnalysisBean, a list of ExamTimeListBean entries, a list of LbtListBean entries and
 * two strings in a single object. Each nested bean is a static class with only getters and
 * setters, so it can be built on its own and attached through the outer setters.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class HomeFragmentDataEntity {

    /**
     * All five fields start null, so readers must check the analysis and both lists before they
     * dereference or iterate them.
     */
    private AnalysisBean analysis;
    private List<ExamTimeListBean> examTimeList;
    private String kgExclusive;
    private List<LbtListBean> lbtList;
    private String zgExclusive;

    public AnalysisBean getAnalysis() {
        return analysis;
    }

    public List<ExamTimeListBean> getExamTimeList() {
        return examTimeList;
    }

    public String getKgExclusive() {
        return kgExclusive;
    }

    public List<LbtListBean> getLbtList() {
        return lbtList;
    }

    public String getZgExclusive() {
        return zgExclusive;
    }

    public void setAnalysis(AnalysisBean analysis) {
        this.analysis = analysis;
    }

    public void setExamTimeList(List<ExamTimeListBean> examTimeList) {
        this.examTimeList = examTimeList;
    }

    public void setKgExclusive(String kgExclusive) {
        this.kgExclusive = kgExclusive;
    }

    public void setLbtList(List<LbtListBean> lbtList) {
        this.lbtList = lbtList;
    }

    public void setZgExclusive(String zgExclusive) {
        this.zgExclusive = zgExclusive;
    }

    public static class AnalysisBean {
        /**
         * answerNum and correctRate are both Strings, so counts or rates must be parsed before any
         * arithmetic.
         */
        private String answerNum;
        private String correctRate;

        public String getAnswerNum() {
            return answerNum;
        }

        public String getCorrectRate() {
            return correctRate;
        }

        public void setAnswerNum(String answerNum) {
            this.answerNum = answerNum;
        }

        public void setCorrectRate(String correctRate) {
            this.correctRate = correctRate;
        }
    }

    public static class ExamTimeListBean {
        /**
         * examTime is held as text next to a text label; this code never parses it as a date.
         */
        private String examTime;
        private String text;

        public String getExamTime() {
            return examTime;
        }

        public String getText() {
            return text;
        }

        public void setExamTime(String examTime) {
            this.examTime = examTime;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public static class LbtListBean {
        /**
         * All five fields are Strings, including id and type, so checks on type use String
         * equality rather than numeric or enum matching.
         */
        private String contentUrl;
        private String id;
        /**
         * params is one String rather than a map; any structure inside it is left to the code that
         * reads it.
         */
        private String params;
        private String pic;
        private String type;

        public String getContentUrl() {
            return contentUrl;
        }

        public String getId() {
            return id;
        }

        public String getParams() {
            return params;
        }

        public String getPic() {
            return pic;
        }

        public String getType() {
            return type;
        }

        public void setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


}
