/*
 * Plain holder for one law's progress values: counts, a correct rate, a level name, a finish
 * marker, a start time and days used. Each value has a getter and setter and nothing is derived;
 * no check keeps the done count within the total.
 */
package com.pelrolio.judicature.exam.entity;

public class GameLawsEntity {
	private int chapterNum;//	章节数
	private int compishSectionNum;//	完成关卡数
	/**
	 * correctRate is a String here but a float in GameUserInfoEntity, so it must be parsed before
	 * any arithmetic.
	 */
	private String correctRate;//	正确率
	private int doTureNum;//	做对题数
	/**
	 * isFinish and startTime are plain ints; the code gives them no fixed set of values and no
	 * unit.
	 */
	private int isFinish;//	完成情况
	private String lawId;//	法律id
	private String lawName;//	立法名称
	private String levelName;//	当前等级
	private int startTime;//	开始用时
	private int totalProblemNum;//	总题数
	/**
	 * useDays is a String here, while GameUserInfoEntity keeps a field of the same name as an int.
	 */
	private String useDays;//	使用天数

	public int getChapterNum() {
		return chapterNum;
	}

	public int getCompishSectionNum() {
		return compishSectionNum;
	}

	public String getCorrectRate() {
		return correctRate;
	}

	public int getDoTureNum() {
		return doTureNum;
	}

	public int getIsFinish() {
		return isFinish;
	}

	public String getLawId() {
		return lawId;
	}

	public String getLawName() {
		return lawName;
	}

	public String getLevelName() {
		return levelName;
	}

	public int getStartTime() {
		return startTime;
	}

	public int getTotalProblemNum() {
		return totalProblemNum;
	}

	public String getUseDays() {
		return useDays;
	}

	public void setChapterNum(int chapterNum) {
		this.chapterNum = chapterNum;
	}

	public void setCompishSectionNum(int compishSectionNum) {
		this.compishSectionNum = compishSectionNum;
	}

	public void setCorrectRate(String correctRate) {
		this.correctRate = correctRate;
	}

	public void setDoTureNum(int doTureNum) {
		this.doTureNum = doTureNum;
	}

	public void setIsFinish(int isFinish) {
		this.isFinish = isFinish;
	}

	public void setLawId(String lawId) {
		this.lawId = lawId;
	}

	public void setLawName(String lawName) {
		this.lawName = lawName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	public void setTotalProblemNum(int totalProblemNum) {
		this.totalProblemNum = totalProblemNum;
	}

	public void setUseDays(String useDays) {
		this.useDays = useDays;
	}

	
}
