/*
 * Holds one row of a task card's answer-record list: the answer id, exam id, title, year, type,
 * difficulty, submission date, time used, score and the right, wrong and total question counts.
 * The accessors only store and return values, and toString prints every field.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * title: 任务中心 答题卡 答题记录列表实体类
 */

public class TaskCardRecordListEntity {
    /**
     * Stored as an int. Its unit is not fixed by this class.
     */
    private int answerTime;//答题用时
    private String difficulty;//(难度)
    private String id;//(答题ID)
    /**
     * rightNum, wrongNum and totalNum are set independently, and nothing checks how they relate.
     * For example, 7 right and 2 wrong out of 10 leaves 1 question counted in neither.
     */
    private int rightNum;//答对题数
    private int score;//得分
    /**
     * Kept as an unparsed String, so its format is whatever the code that fills it supplies.
     */
    private String submitDate;//答题日期
    private String testId;//(考试id)
    private String title;//(标题)
    private int totalNum;//总题数
    private String type;//(类型)
    private int wrongNum;//答错题数
    /**
     * Kept as a String, so any comparison between records compares text, not numbers.
     */
    private String year;//(年份)

    public int getAnswerTime() {
        return answerTime;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getId() {
        return id;
    }

    public int getRightNum() {
        return rightNum;
    }

    public int getScore() {
        return score;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getTestId() {
        return testId;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getType() {
        return type;
    }

    public int getWrongNum() {
        return wrongNum;
    }

    public String getYear() {
        return year;
    }

    public void setAnswerTime(int answerTime) {
        this.answerTime = answerTime;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWrongNum(int wrongNum) {
        this.wrongNum = wrongNum;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Prints the fields in a different order from their declaration. String fields are quoted and
     * int fields are not.
     */
    @Override
    public String toString() {
        return "TaskCardRecordListEntity{" +
                "id='" + id + '\'' +
                ", totalNum=" + totalNum +
                ", title='" + title + '\'' +
                ", testId='" + testId + '\'' +
                ", wrongNum=" + wrongNum +
                ", submitDate='" + submitDate + '\'' +
                ", answerTime=" + answerTime +
                ", score=" + score +
                ", year='" + year + '\'' +
                ", difficulty='" + difficulty + '\'' +
                ", type='" + type + '\'' +
                ", rightNum=" + rightNum +
                '}';
    }
}
