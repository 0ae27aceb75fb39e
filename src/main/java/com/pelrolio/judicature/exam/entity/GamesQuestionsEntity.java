/*
 * Bundles a list of QuestionsTgEntity items with a log id and a raw HashMap of parameters.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;
import java.util.HashMap;

public class GamesQuestionsEntity {
	private ArrayList<QuestionsTgEntity> list;
	private String logId;
	/**
	 * Because the HashMap is raw, keys and values come back as Object and each read needs a cast.
	 */
	private HashMap paramMap;

	public ArrayList<QuestionsTgEntity> getList() {
		return list;
	}

	public String getLogId() {
		return logId;
	}

	public HashMap getParamMap() {
		return paramMap;
	}

	public void setList(ArrayList<QuestionsTgEntity> list) {
		this.list = list;
	}

	public void setLogId(String logId) {
		this.logId = logId;
	}

	public void setParamMap(HashMap paramMap) {
		this.paramMap = paramMap;
	}
}
