/*
 * A mutable record of one answer, passed between Android components as a Parcelable. It keeps a
 * question id, answer text, type and position strings, a list of selections, two booleans (ensure
 * and right) and a long time. writeToParcel and the Parcel constructor handle these eight fields
 * in the same order, and CREATOR connects the constructor to the framework.
 */
package com.pelrolio.judicature.exam.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class UserAnswerEntity implements Parcelable {
    private String questionId;
    private String answer;
    private String type;
    private String examPosition;
    private ArrayList<String> selections;
    private boolean ensure;
    private boolean right;
    private long time;

    public UserAnswerEntity() {
    }

    /**
     * Reads fields in write order; each boolean comes back true for any nonzero byte, which
     * matches the 1 or 0 written.
     */
    protected UserAnswerEntity(Parcel in) {
        questionId = in.readString();
        answer = in.readString();
        type = in.readString();
        examPosition = in.readString();
        // Pairs with writeStringList: a null list that was written comes back as null, and an
        // empty one as an empty ArrayList.
        selections = in.createStringArrayList();
        ensure = in.readByte() != 0;
        right = in.readByte() != 0;
        time = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionId);
        dest.writeString(answer);
        dest.writeString(type);
        dest.writeString(examPosition);
        dest.writeStringList(selections);
        // Each boolean is sent as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (ensure ? 1 : 0));
        dest.writeByte((byte) (right ? 1 : 0));
        dest.writeLong(time);
    }

    public static final Parcelable.Creator<UserAnswerEntity> CREATOR = new Parcelable.Creator<UserAnswerEntity>() {
        @Override
        public UserAnswerEntity createFromParcel(Parcel source) {
            return new UserAnswerEntity(source);
        }

        @Override
        public UserAnswerEntity[] newArray(int size) {
            return new UserAnswerEntity[size];
        }
    };

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExamPosition() {
        return examPosition;
    }

    public void setExamPosition(String examPosition) {
        this.examPosition = examPosition;
    }

    public ArrayList<String> getSelections() {
        return selections;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show here and in
     * the next parcel written.
     */
    public void setSelections(ArrayList<String> selections) {
        this.selections = selections;
    }

    public boolean isEnsure() {
        return ensure;
    }

    public void setEnsure(boolean ensure) {
        this.ensure = ensure;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
