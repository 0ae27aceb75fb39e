/*
 * Holds one score data point (a num, a type, and average, best and worst scores), all as strings.
 * The only constructor takes all five values, so an instance is never built empty.
 */
package com.pelrolio.judicature.exam.entity;

public class ChartsScoreEntity {
    private String num;
    private String averageScore;
    private String type;
    private String bestScore;
    private String worstScore;

    /**
     * Argument order is num, averageScore, type, bestScore, worstScore. Since every parameter is a
     * String, swapping two of them still compiles.
     */
    public ChartsScoreEntity(String num, String averageScore, String type, String bestScore, String worstScore) {
        this.num = num;
        this.averageScore = averageScore;
        this.type = type;
        this.bestScore = bestScore;
        this.worstScore = worstScore;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public String getBestScore() {
        return bestScore;
    }

    public String getNum() {
        return num;
    }

    public String getType() {
        return type;
    }

    public String getWorstScore() {
        return worstScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    public void setBestScore(String bestScore) {
        this.bestScore = bestScore;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWorstScore(String worstScore) {
        this.worstScore = worstScore;
    }
}
