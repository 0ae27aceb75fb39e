/*
 * Holds four lists of strings and one long time value with no logic; the lists are stored and
 * returned by reference with no copy or null check, and time is 0 until set.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class DbUpdateInfoEntity {
	private List<String> CPQuestions;
	private List<String> TGQuestions;
	private List<String> ZGTQuestions;
	private List<String> ZTQuestions;
	private long           time;

	public List<String> getCPQuestions() {
		return CPQuestions;
	}

	public List<String> getTGQuestions() {
		return TGQuestions;
	}

	public long getTime() {
		return time;
	}

	public List<String> getZGTQuestions() {
		return ZGTQuestions;
	}

	public List<String> getZTQuestions() {
		return ZTQuestions;
	}

	/**
	 * The setters assign the capitalised field without this., which works because the lower-case
	 * parameter does not shadow it.
	 */
	public void setCPQuestions(List<String> cPQuestions) {
		CPQuestions = cPQuestions;
	}

	public void setTGQuestions(List<String> tGQuestions) {
		TGQuestions = tGQuestions;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setZGTQuestions(List<String> zGTQuestions) {
		ZGTQuestions = zGTQuestions;
	}

	public void setZTQuestions(List<String> zTQuestions) {
		ZTQuestions = zTQuestions;
	}

}
