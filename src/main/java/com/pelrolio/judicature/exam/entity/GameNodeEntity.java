/*
 * Holds one node's state: a string correct rate, int finish, lock and star fields, and an id and
 * name. Each has a getter and setter, with no checks on the int ranges.
 */
package com.pelrolio.judicature.exam.entity;

public class GameNodeEntity {
	/**
	 * correctRate is kept as text, so any numeric comparison needs a parse first.
	 */
	private String correctRate;
	private int isFinish;
	private int lockState;
	private int starRate;
	private String victoryId;
	private String victoryName;

	public String getCorrectRate() {
		return correctRate;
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

	public String getVictoryId() {
		return victoryId;
	}

	public String getVictoryName() {
		return victoryName;
	}

	public void setCorrectRate(String correctRate) {
		this.correctRate = correctRate;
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

	public void setVictoryId(String victoryId) {
		this.victoryId = victoryId;
	}

	public void setVictoryName(String victoryName) {
		this.victoryName = victoryName;
	}

}
