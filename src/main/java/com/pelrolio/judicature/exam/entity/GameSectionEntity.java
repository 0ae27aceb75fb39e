/*
 * Describes one chapter-level entry with an id, a name, counts, a rate and state ints, all through
 * plain getters and setters. It shares correctRate, isFinish, lockState and starRate with
 * GameNodeEntity, but no code links the two classes.
 */
package com.pelrolio.judicature.exam.entity;

public class GameSectionEntity {
	private String chapterId;// 	章节id
	private String  chapterName;// 	章节名称
	/**
	 * complishVictoryNum and victoryNum are independent ints; nothing keeps the completed count at
	 * or below victoryNum.
	 */
	private int complishVictoryNum;// 	已完成关卡数
	private String correctRate;// 	正确率
	private int doTureNum;// 	做对题数
	private int isFinish;// 	完成情况
	private int lockState;// 	锁定状态
	private int starRate;// 	星级评分
	/**
	 * totalProblemNum is a String while doTureNum is an int, so a ratio needs a parse and a cast.
	 * For example, 8 / Integer.parseInt("10") is 0 in int arithmetic; cast to double first to get
	 * 0.8.
	 */
	private String totalProblemNum;// 	总题数
	private int victoryNum;// 	关卡数

	public String getChapterId() {
		return chapterId;
	}

	public String getChapterName() {
		return chapterName;
	}

	public int getComplishVictoryNum() {
		return complishVictoryNum;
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

	public int getLockState() {
		return lockState;
	}

	public int getStarRate() {
		return starRate;
	}

	public String getTotalProblemNum() {
		return totalProblemNum;
	}

	public int getVictoryNum() {
		return victoryNum;
	}

	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
	}

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	public void setComplishVictoryNum(int complishVictoryNum) {
		this.complishVictoryNum = complishVictoryNum;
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

	public void setLockState(int lockState) {
		this.lockState = lockState;
	}

	public void setStarRate(int starRate) {
		this.starRate = starRate;
	}

	public void setTotalProblemNum(String totalProblemNum) {
		this.totalProblemNum = totalProblemNum;
	}

	public void setVictoryNum(int victoryNum) {
		this.victoryNum = victoryNum;
	}

	

}
