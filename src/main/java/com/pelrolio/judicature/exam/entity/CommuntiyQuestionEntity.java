/*
 * Holds one question as Strings: its text, the correct answer, a difficulty, four options A to D
 * each paired with a ZhiShiDian id, a resolution text and ycx. It implements Android's Parcelable
 * so it can travel through a Parcel. writeToParcel writes the thirteen fields in a fixed order,
 * the Parcel constructor reads them back in that same order, and CREATOR builds instances from a
 * Parcel. No setters exist, so after the no-argument constructor every field stays null.
 */
package com.pelrolio.judicature.exam.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CommuntiyQuestionEntity implements Parcelable {
    private String content;
    private String correctAnswer;
    private String difficulty;
    private String optionA;
    private String optionAZhiShiDianId;
    private String optionB;
    private String optionBZhiShiDianId;
    private String optionC;
    private String optionCZhiShiDianId;
    private String optionD;
    private String optionDZhiShiDianId;
    private String questionResolution;
    private String ycx;

    public String getContent() {
        return content;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionAZhiShiDianId() {
        return optionAZhiShiDianId;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionBZhiShiDianId() {
        return optionBZhiShiDianId;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionCZhiShiDianId() {
        return optionCZhiShiDianId;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getOptionDZhiShiDianId() {
        return optionDZhiShiDianId;
    }

    public String getQuestionResolution() {
        return questionResolution;
    }

    public String getYcx() {
        return ycx;
    }

    public CommuntiyQuestionEntity() {
    }

    /**
     * Reads must match writeToParcel one for one; swapping two lines, or adding a field to only
     * one side, shifts every later value into the wrong field.
     */
    protected CommuntiyQuestionEntity(Parcel in) {
        content = in.readString();
        correctAnswer = in.readString();
        difficulty = in.readString();
        optionA = in.readString();
        optionAZhiShiDianId = in.readString();
        optionB = in.readString();
        optionBZhiShiDianId = in.readString();
        optionC = in.readString();
        optionCZhiShiDianId = in.readString();
        optionD = in.readString();
        optionDZhiShiDianId = in.readString();
        questionResolution = in.readString();
        ycx = in.readString();
    }

    /**
     * This write order defines the layout the Parcel constructor reads, so both lists must change
     * together when a field is added or removed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(correctAnswer);
        dest.writeString(difficulty);
        dest.writeString(optionA);
        dest.writeString(optionAZhiShiDianId);
        dest.writeString(optionB);
        dest.writeString(optionBZhiShiDianId);
        dest.writeString(optionC);
        dest.writeString(optionCZhiShiDianId);
        dest.writeString(optionD);
        dest.writeString(optionDZhiShiDianId);
        dest.writeString(questionResolution);
        dest.writeString(ycx);
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static final field by the name CREATOR when unparceling, so
     * renaming it stops the object from being read back.
     */
    public static final Creator<CommuntiyQuestionEntity> CREATOR = new Creator<CommuntiyQuestionEntity>() {
        @Override
        public CommuntiyQuestionEntity createFromParcel(Parcel in) {
            return new CommuntiyQuestionEntity(in);
        }

        @Override
        public CommuntiyQuestionEntity[] newArray(int size) {
            return new CommuntiyQuestionEntity[size];
        }
    };
}
