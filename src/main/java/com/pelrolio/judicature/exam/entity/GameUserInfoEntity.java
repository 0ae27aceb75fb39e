/*
 * Holds one user's summary for a law: counts, a float correct rate, a level name and number, a
 * start time and days used. Each is reached only through a plain getter and setter, and nothing is
 * derived.
 */
package com.pelrolio.judicature.exam.entity;

public class GameUserInfoEntity {
	private int chapterNum;// 	章节数
	private int compishSectionNum;// 	完成关卡数
	/**
	 * correctRate is a float here, unlike the String in GameLawsEntity, so no parse is needed. The
	 * code does not fix whether it is a fraction or a percentage, and 0.0 is the unset default.
	 */
	private float correctRate;// 	正确率
	private int doTureNum;// 	做对题数
	private int isFinish;// 	完成情况
	private String lawId;// 	法律id
	private String lawName;// 	立法名称
	/**
	 * levelName and levelNum carry the same trailing comment but are separate fields; neither
	 * setter updates the other, so the two can disagree.
	 */
	private String levelName;// 	当前等级
	private int levelNum;// 	当前等级
	private int startTime;// 	开始用时
	private int totalProblemNum;// 	总题数
	/**
	 * useDays is an int here, where GameLawsEntity keeps a String of the same name.
	 */
	private int useDays;// 	使用天数

	public int getChapterNum() {
		return chapterNum;
	}

	public int getCompishSectionNum() {
		return compishSectionNum;
	}

	public float getCorrectRate() {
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

	public int getLevelNum() {
		return levelNum;
	}

	public int getStartTime() {
		return startTime;
	}

	public int getTotalProblemNum() {
		return totalProblemNum;
	}

	public int getUseDays() {
		return useDays;
	}

	public void setChapterNum(int chapterNum) {
		this.chapterNum = chapterNum;
	}

	public void setCompishSectionNum(int compishSectionNum) {
		this.compishSectionNum = compishSectionNum;
	}

	public void setCorrectRate(float correctRate) {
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

	public void setLevelNum(int levelNum) {
		this.levelNum = levelNum;
	}

	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	public void setTotalProblemNum(int totalProblemNum) {
		this.totalProblemNum = totalProblemNum;
	}

	public void setUseDays(int useDays) {
		this.useDays = useDays;
	}

}
