/*
 * Groups two RememberBookEntity lists, kgList and zgList, behind plain getters and setters that
 * store and return the given reference as it is.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

/**
 * 记法书籍的ALll Entity
 */


public class RememberBookEntityAll {

	/**
	 * Both lists start null, and each getter returns null until its matching setter runs.
	 */
	private ArrayList<RememberBookEntity> kgList;

	private ArrayList<RememberBookEntity> zgList;

	public ArrayList<RememberBookEntity> getKgList() {
		return this.kgList;
	}

	public ArrayList<RememberBookEntity> getZgList() {
		return this.zgList;
	}

	public void setKgList(ArrayList<RememberBookEntity> kgList) {
		this.kgList = kgList;
	}

	public void setZgList(ArrayList<RememberBookEntity> zgList) {
		this.zgList = zgList;
	}
}
