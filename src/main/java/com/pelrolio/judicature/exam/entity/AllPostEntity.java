/*
 * Carries one post's data (counts, a comment time, text and the posting user's fields) and can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * stay in lockstep, because the reader takes values in exactly the order the writer put them.
 * CREATOR is the entry point Android uses to rebuild instances. The flag field lives only in
 * memory and is not part of the parcel.
 */
package com.pelrolio.judicature.exam.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AllPostEntity implements Parcelable {
    private int answerNum;
    private long commentTime;
    private String questionComments;
    private String tieziId;
    private int tongWenCount;
    private String userIcon;
    private String userId;
    private String userNickName;
    /**
     * Not written to or read from the parcel, so an instance rebuilt through CREATOR always starts
     * with flag false, whatever the sender had.
     */
    private boolean flag=false;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.answerNum);
        dest.writeLong(this.commentTime);
        dest.writeString(this.questionComments);
        dest.writeString(this.tieziId);
        dest.writeInt(this.tongWenCount);
        dest.writeString(this.userIcon);
        dest.writeString(this.userId);
        dest.writeString(this.userNickName);
    }

    public AllPostEntity() {
    }

    /**
     * Reads in the same sequence writeToParcel writes. A mismatch would shift every later value
     * into the wrong field or read the wrong type.
     */
    protected AllPostEntity(Parcel in) {
        this.answerNum = in.readInt();
        this.commentTime = in.readLong();
        this.questionComments = in.readString();
        this.tieziId = in.readString();
        this.tongWenCount = in.readInt();
        this.userIcon = in.readString();
        this.userId = in.readString();
        this.userNickName = in.readString();
    }

    public static final Parcelable.Creator<AllPostEntity> CREATOR = new Parcelable.Creator<AllPostEntity>() {
        @Override
        public AllPostEntity createFromParcel(Parcel source) {
            return new AllPostEntity(source);
        }

        @Override
        public AllPostEntity[] newArray(int size) {
            return new AllPostEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAnswerNum() {
        return answerNum;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public String getQuestionComments() {
        return questionComments;
    }

    public String getTieziId() {
        return tieziId;
    }

    public int getTongWenCount() {
        return tongWenCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setQuestionComments(String questionComments) {
        this.questionComments = questionComments;
    }

    public void setTieziId(String tieziId) {
        this.tieziId = tieziId;
    }

    public void setTongWenCount(int tongWenCount) {
        this.tongWenCount = tongWenCount;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
