/*
 * Holds text fields and flags as a mutable bean with getters, setters and a partial toString. No
 * method checks or combines values, so every field is independent of the others.
 */
package com.pelrolio.judicature.exam.entity;

public class QuestionsBankEntity {
    /**
     * afterContent/afterState and beforeContent/beforeState form two text-and-flag pairs, but
     * nothing here keeps a pair consistent: setting the text leaves the flag as it was.
     */
    private String afterContent;
    private boolean afterState;
    private String beforeContent;
    private boolean beforeState;
    private String examChildDes;
    private String examChildPic;
    private String examChildTitle;
    private String examDes;
    /**
     * examTime is a string, so any time arithmetic needs parsing by the caller.
     */
    private String examTime;
    private String exerciseDes;
    private String gameDes;

    /**
     * jifenNum and joinGameNum are held as strings, so summing or comparing them as numbers
     * requires conversion first.
     */
    private String jifenNum;
    private String joinGameNum;
    /**
     * outTime is a primitive int, so it reads 0 when never set rather than null.
     */
    private int outTime;

    public String getAfterContent() {
        return afterContent;
    }



    public String getBeforeContent() {
        return beforeContent;
    }



    public String getExamChildDes() {
        return examChildDes;
    }



    public String getExamChildPic() {
        return examChildPic;
    }



    public String getExamChildTitle() {
        return examChildTitle;
    }



    public String getExamDes() {
        return examDes;
    }



    public String getExamTime() {
        return examTime;
    }


    public String getExerciseDes() {
        return exerciseDes;
    }


    public String getGameDes() {
        return gameDes;
    }


    public String getJifenNum() {
        return jifenNum;
    }



    public String getJoinGameNum() {
        return joinGameNum;
    }



    public int getOutTime() {
        return outTime;
    }



    /**
     * The boolean getters use the is-prefix, so bean-style tools see these properties as
     * afterState and beforeState.
     */
    public boolean isAfterState() {
        return afterState;
    }



    public boolean isBeforeState() {
        return beforeState;
    }



    /**
     * Setters store values directly, without trimming or null checks.
     */
    public void setAfterContent(String afterContent) {
        this.afterContent = afterContent;
    }

    public void setAfterState(boolean afterState) {
        this.afterState = afterState;
    }

    public void setBeforeContent(String beforeContent) {
        this.beforeContent = beforeContent;
    }

    public void setBeforeState(boolean beforeState) {
        this.beforeState = beforeState;
    }

    public void setExamChildDes(String examChildDes) {
        this.examChildDes = examChildDes;
    }

    public void setExamChildPic(String examChildPic) {
        this.examChildPic = examChildPic;
    }

    public void setExamChildTitle(String examChildTitle) {
        this.examChildTitle = examChildTitle;
    }

    public void setExamDes(String examDes) {
        this.examDes = examDes;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public void setExerciseDes(String exerciseDes) {
        this.exerciseDes = exerciseDes;
    }

    public void setGameDes(String gameDes) {
        this.gameDes = gameDes;
    }

    public void setJifenNum(String jifenNum) {
        this.jifenNum = jifenNum;
    }

    public void setJoinGameNum(String joinGameNum) {
        this.joinGameNum = joinGameNum;
    }

    public void setOutTime(int outTime) {
        this.outTime = outTime;
    }

    @Override
    public String toString() {
        // afterContent, afterState, beforeContent, beforeState and outTime are left out of this
        // text, and examChildPic is labelled "pic".
        return "QuestionsBankEntity{" +
                "jifenNum='" + jifenNum + '\'' +
                ", joinGameNum='" + joinGameNum + '\'' +
                ", gameDes='" + gameDes + '\'' +
                ", exerciseDes='" + exerciseDes + '\'' +
                ", examDes='" + examDes + '\'' +
                ", examTime='" + examTime + '\'' +
                ", examChildTitle='" + examChildTitle + '\'' +
                ", examChildDes='" + examChildDes + '\'' +
                ", pic='" + examChildPic + '\'' +
                '}';
    }
}
