/*
 * Holds a study plan as plain fields: a start date and day counts, a String flag for whether a
 * plan exists, a list of task phases and a list of task record strings. Nothing is parsed or
 * validated. Dates stay as the text they were set with, and lists are stored and returned by
 * reference, null until set.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

/**
 * 学习计划
 */
public class TopicPlanEntity {

    private String startDate;
    private int sumDays;
    private int examDays;
    /**
     * isPlan is a String, not a boolean, so callers compare its text and must allow for null when
     * it was never set.
     */
    private String isPlan;

    public String getIsPlan() {
        return isPlan;
    }

    public void setIsPlan(String isPlan) {
        this.isPlan = isPlan;
    }

    /**
     * Field declared between accessors; declaration order has no effect on behaviour.
     */
    private List<UserTaskBean> userTask;

    /**
     * Plain strings with no structure imposed here; duplicates and empties are kept as given.
     */
    private List<String> userTaskRecords;

    public List<String> getUserTaskRecords() {
        return userTaskRecords;
    }

    public void setUserTaskRecords(List<String> userTaskRecords) {
        this.userTaskRecords = userTaskRecords;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getSumDays() {
        return sumDays;
    }

    public void setSumDays(int sumDays) {
        this.sumDays = sumDays;
    }

    public int getExamDays() {
        return examDays;
    }

    public void setExamDays(int examDays) {
        this.examDays = examDays;
    }

    public List<UserTaskBean> getUserTask() {
        return userTask;
    }

    public void setUserTask(List<UserTaskBean> userTask) {
        this.userTask = userTask;
    }

    /**
     * One phase of the plan. Its startDate and endDate are Strings with no check that the end
     * follows the start, and days is stored separately rather than computed from them.
     */
    public static class UserTaskBean {

        private int zkg;
        private int num;
        private String data;
        private int days;
        private String name;
        private String startDate;
        private String endDate;
        private String remarks;
        private String prompt;
        private String phaseTarget;
        /**
         * A single String rather than a list; this class does no splitting or parsing of it.
         */
        private String questions;

        public int getZkg() {
            return zkg;
        }

        public void setZkg(int zkg) {
            this.zkg = zkg;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public String getPhaseTarget() {
            return phaseTarget;
        }

        public void setPhaseTarget(String phaseTarget) {
            this.phaseTarget = phaseTarget;
        }

        public String getQuestions() {
            return questions;
        }

        public void setQuestions(String questions) {
            this.questions = questions;
        }
    }
}
