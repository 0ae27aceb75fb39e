/*
 * Parcelable snapshot of one page's answer for review: the solution, answer text, page key, stored
 * answer and an int state, which defaults to DEFAULT_STATE. Pages create these in
 * collectReviewItems. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.pelrolio.judicature.exam.page;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;

public class ReviewItem implements Parcelable{

	public static final int DEFAULT_STATE = 0;

	/**
	 * Required by Parcelable; rebuilds items through the Parcel constructor.
	 */
	public static final Creator<ReviewItem> CREATOR = new Creator<ReviewItem>() {
		@Override
		public ReviewItem createFromParcel(Parcel source) {
			return new ReviewItem(source);
		}

		@Override
		public ReviewItem[] newArray(int size) {
			return new ReviewItem[size];
		}
	};

	private int state;

	/**
	 * transient only affects Java serialization; the solution is still written to the Parcel in
	 * writeToParcel.
	 */
	private transient SolutionEntity solution;

	private String answerText;
	private String pageKey;

	private UserAnswerEntity userAnswer;

	public ReviewItem(SolutionEntity solution, String answerText, String pageKey, UserAnswerEntity userAnswer) {
		this(solution, answerText, pageKey, DEFAULT_STATE, userAnswer);
	}

	public ReviewItem(SolutionEntity solution, String answerText, String pageKey, int state, UserAnswerEntity userAnswer) {
		this.solution = solution;
		this.answerText = answerText;
		this.pageKey = pageKey;
		this.state = state;
		this.userAnswer = userAnswer;
	}

	protected ReviewItem(Parcel in) {
		// Fields are read in the exact order writeToParcel writes them: state, solution, answer
		// text, page key, user answer. Reordering either side corrupts every field after the
		// change.
		this.state = in.readInt();
		// Class loaders are needed so the nested Parcelables can be recreated.
		this.solution = in.readParcelable(SolutionEntity.class.getClassLoader());
		this.answerText = in.readString();
		this.pageKey = in.readString();
		this.userAnswer = in.readParcelable(UserAnswerEntity.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		// No file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.state);
		dest.writeParcelable(this.solution, flags);
		dest.writeString(this.answerText);
		dest.writeString(this.pageKey);
		dest.writeParcelable(userAnswer,flags);
	}

	public String getAnswerText() {
		return answerText;
	}

	public String getPageKey() {
		return pageKey;
	}

	public UserAnswerEntity getUserAnswer() {
		return userAnswer;
	}

	public int getState() {
		return state;
	}

	public SolutionEntity getSolution() {
		return solution;
	}

	public void setAnswerText(String answerText) {
		this.answerText = answerText;
	}

	public void setPageKey(String pageKey) {
		this.pageKey = pageKey;
	}

	public void setUserAnswer(UserAnswerEntity userAnswer) {
		this.userAnswer = userAnswer;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setSolution(SolutionEntity solution) {
		this.solution = solution;
	}
}
