/*
 * Holds two int counts, a law id and name, a qtype string and an int zkg, together with a linked
 * DBQuestionHistoryEntity, all set and read through plain accessors.
 */
package com.pelrolio.judicature.exam.entity;

import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;

public class HomeQuestionStatisticsEntity {
	private int allCount;
	/**
	 * answerCount and allCount are independent ints; nothing here keeps answerCount at or below
	 * allCount or works out a ratio from them.
	 */
	private int answerCount;
	private String lawId;
	private String lawName;
	private String qtype;
	private int zkg;
	/**
	 * The history entity is stored by reference and stays null until set.
	 */
	private DBQuestionHistoryEntity historyEntity;
	public int getAllCount() {
		return allCount;
	}

	public int getAnswerCount() {
		return answerCount;
	}

	public DBQuestionHistoryEntity getHistoryEntity() {
		return historyEntity;
	}

	public String getLawId() {
		return lawId;
	}

	public String getLawName() {
		return lawName;
	}

	public String getQtype() {
		return qtype;
	}

	public int getZkg() {
		return zkg;
	}

	public void setAllCount(int allCount) {
		this.allCount = allCount;
	}

	public void setAnswerCount(int answerCount) {
		this.answerCount = answerCount;
	}

	public void setHistoryEntity(DBQuestionHistoryEntity historyEntity) {
		this.historyEntity = historyEntity;
	}

	public void setLawId(String lawId) {
		this.lawId = lawId;
	}

	public void setLawName(String lawName) {
		this.lawName = lawName;
	}

	public void setQtype(String qtype) {
		this.qtype = qtype;
	}

	public void setZkg(int zkg) {
		this.zkg = zkg;
	}

}
