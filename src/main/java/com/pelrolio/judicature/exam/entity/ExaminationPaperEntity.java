/*
 * Groups a list of per-question records with one string nd; the nested QuestionsEntity holds an
 * id, two strings, a collected flag and an int doTime for each question.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class ExaminationPaperEntity {
	private List<QuestionsEntity> questions;
	private String nd;

	/**
	 * This is a static nested class, so it is created without an outer paper and keeps no link
	 * back to the list that holds it.
	 */
	public static class QuestionsEntity {
		
		private String questionId;
		private String zql;
		private String ycx;
		private boolean isCollected;
		private int doTime;
		public int getDoTime() {
			return doTime;
		}

		public String getQuestionId() {
			return questionId;
		}

		public String getYcx() {
			return ycx;
		}

		public String getZql() {
			return zql;
		}

		/**
		 * The is-prefixed getter makes the property read as collected, while the field is named
		 * isCollected.
		 */
		public boolean isCollected() {
			return isCollected;
		}

		public void setCollected(boolean isCollected) {
			this.isCollected = isCollected;
		}

		public void setDoTime(int doTime) {
			this.doTime = doTime;
		}

		public void setQuestionId(String questionId) {
			this.questionId = questionId;
		}

		public void setYcx(String ycx) {
			this.ycx = ycx;
		}

		public void setZql(String zql) {
			this.zql = zql;
		}
	}

	public String getNd() {
		return nd;
	}

	public List<QuestionsEntity> getQuestions() {
		return questions;
	}

	public void setNd(String nd) {
		this.nd = nd;
	}

	public void setQuestions(List<QuestionsEntity> questions) {
		this.questions = questions;
	}
}
