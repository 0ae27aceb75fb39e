/*
 * Holds seven string-to-string maps in one Serializable object, each paired with a long update
 * time of its own. Every map and every time has its own plain getter and setter, and nothing ties
 * one pair to another. Callers must set a map and its time together if the two are meant to agree.
 * Until they are set, each map is null and each time is 0.
 */
package com.pelrolio.judicature.exam.entity;

import java.io.Serializable;
import java.util.HashMap;

public class DataTableEntity implements Serializable {
	/**
	 * Java serialization checks this version value when reading an object back, so changing it
	 * makes objects written with the old value fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 2189718982141998395L;
    /**
     * The map fields are declared as HashMap, which is Serializable; the getters return the stored
     * map itself, so edits a caller makes to it change this object.
     */
    private HashMap<String, String>        TK_CHAPTER;
	private HashMap<String, String>        TK_KNOWLEDGE_POINT;
	private HashMap<String, String>        TK_LAW;
	private HashMap<String, String>        TK_PART;
	private HashMap<String, String>        TK_SECTION;
	private HashMap<String, String>        TK_SUBJECT;
	private HashMap<String, String>        TK_VICTORY;
	/**
	 * Each UpdateTime field goes with the map of the same prefix; this code gives the value no
	 * unit or clock and does not change it when that map is replaced or edited.
	 */
	private long                           TK_CHAPTERUpdateTime;
	private long                           TK_KNOWLEDGE_POINTUpdateTime;
	private long                           TK_LAWUpdateTime;
	private long                           TK_PARTUpdateTime;
	private long                           TK_SECTIONUpdateTime;
	private long                           TK_SUBJECTUpdateTime;
	private long                           TK_VICTORYUpdateTime;

	public HashMap<String, String> getTK_CHAPTER() {
		return TK_CHAPTER;
	}

	public long getTK_CHAPTERUpdateTime() {
		return TK_CHAPTERUpdateTime;
	}

	public HashMap<String, String> getTK_KNOWLEDGE_POINT() {
		return TK_KNOWLEDGE_POINT;
	}

	public long getTK_KNOWLEDGE_POINTUpdateTime() {
		return TK_KNOWLEDGE_POINTUpdateTime;
	}

	public HashMap<String, String> getTK_LAW() {
		return TK_LAW;
	}

	public long getTK_LAWUpdateTime() {
		return TK_LAWUpdateTime;
	}

	public HashMap<String, String> getTK_PART() {
		return TK_PART;
	}

	public long getTK_PARTUpdateTime() {
		return TK_PARTUpdateTime;
	}

	public HashMap<String, String> getTK_SECTION() {
		return TK_SECTION;
	}

	public long getTK_SECTIONUpdateTime() {
		return TK_SECTIONUpdateTime;
	}

	public HashMap<String, String> getTK_SUBJECT() {
		return TK_SUBJECT;
	}

	public long getTK_SUBJECTUpdateTime() {
		return TK_SUBJECTUpdateTime;
	}

	public HashMap<String, String> getTK_VICTORY() {
		return TK_VICTORY;
	}

	public long getTK_VICTORYUpdateTime() {
		return TK_VICTORYUpdateTime;
	}

	/**
	 * Stores the caller's map by reference, so later changes made through that reference show up
	 * here; null is accepted.
	 */
	public void setTK_CHAPTER(HashMap<String, String> TK_CHAPTER) {
		this.TK_CHAPTER = TK_CHAPTER;
	}

	public void setTK_CHAPTERUpdateTime(long TK_CHAPTERUpdateTime) {
		this.TK_CHAPTERUpdateTime = TK_CHAPTERUpdateTime;
	}

	public void setTK_KNOWLEDGE_POINT(
			HashMap<String, String> TK_KNOWLEDGE_POINT) {
		this.TK_KNOWLEDGE_POINT = TK_KNOWLEDGE_POINT;
	}

	public void setTK_KNOWLEDGE_POINTUpdateTime(
			long TK_KNOWLEDGE_POINTUpdateTime) {
		this.TK_KNOWLEDGE_POINTUpdateTime = TK_KNOWLEDGE_POINTUpdateTime;
	}

	public void setTK_LAW(HashMap<String, String> TK_LAW) {
		this.TK_LAW = TK_LAW;
	}

	public void setTK_LAWUpdateTime(long TK_LAWUpdateTime) {
		this.TK_LAWUpdateTime = TK_LAWUpdateTime;
	}

	public void setTK_PART(HashMap<String, String> TK_PART) {
		this.TK_PART = TK_PART;
	}

	public void setTK_PARTUpdateTime(long TK_PARTUpdateTime) {
		this.TK_PARTUpdateTime = TK_PARTUpdateTime;
	}

	public void setTK_SECTION(HashMap<String, String> TK_SECTION) {
		this.TK_SECTION = TK_SECTION;
	}

	public void setTK_SECTIONUpdateTime(long TK_SECTIONUpdateTime) {
		this.TK_SECTIONUpdateTime = TK_SECTIONUpdateTime;
	}

	public void setTK_SUBJECT(HashMap<String, String> TK_SUBJECT) {
		this.TK_SUBJECT = TK_SUBJECT;
	}

	public void setTK_SUBJECTUpdateTime(long TK_SUBJECTUpdateTime) {
		this.TK_SUBJECTUpdateTime = TK_SUBJECTUpdateTime;
	}

	public void setTK_VICTORY(HashMap<String, String> TK_VICTORY) {
		this.TK_VICTORY = TK_VICTORY;
	}

	public void setTK_VICTORYUpdateTime(long TK_VICTORYUpdateTime) {
		this.TK_VICTORYUpdateTime = TK_VICTORYUpdateTime;
	}

}
