/*
 * Holds five string values, BigTid, SmallTid, QType, userAnswer and correctType, each read and
 * written through a plain getter and setter with no checks, so any of them may be null. Extending
 * DBFlow's BaseModel gives it that library's model save and load methods.
 */
package com.pelrolio.judicature.exam.entity.dbEntity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class DBSubUserAnswerEntity extends BaseModel {
    private String BigTid;
    private String SmallTid;
    private String QType;
    private String userAnswer;
    private String correctType;

    public String getBigTid() {
        return BigTid;
    }

    public void setBigTid(String bigTid) {
        // The field name is capitalized and the parameter is not, so the bare assignment targets
        // the field without needing this.
        BigTid = bigTid;
    }

    public String getQType() {
        return QType;
    }

    public void setQType(String QType) {
        this.QType = QType;
    }

    public String getSmallTid() {
        return SmallTid;
    }

    public void setSmallTid(String smallTid) {
        SmallTid = smallTid;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getCorrectType() {
        return correctType;
    }

    public void setCorrectType(String correctType) {
        this.correctType = correctType;
    }
}
