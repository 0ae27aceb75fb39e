/*
 * Pairs a list of SolutionEntity with a string-keyed map of QuestionMutabilityInfoEntity, plus an
 * untyped parameter map. The two-argument constructor fills the list and map but not paramMap. All
 * accessors store and return the references they are given.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 解析，和可变字段
 */

public class QuestionsSolutionAndMutabilityEntity {

    private ArrayList<SolutionEntity> loadQuestions;
    /**
     * Keys are strings mapped to QuestionMutabilityInfoEntity, and a lookup with a missing key
     * returns null from the Map.
     */
    private Map<String, QuestionMutabilityInfoEntity> dictionary;
    /**
     * The raw HashMap type gives no compile-time check on key or value types, so callers must cast
     * what they read. It stays null until setParamMap is called.
     */
    private HashMap paramMap;

    public QuestionsSolutionAndMutabilityEntity(ArrayList<SolutionEntity> loadQuestions, Map<String, QuestionMutabilityInfoEntity> dictionary) {
        this.loadQuestions = loadQuestions;
        this.dictionary = dictionary;
    }

    public QuestionsSolutionAndMutabilityEntity() {
    }

    public Map<String, QuestionMutabilityInfoEntity> getDictionary() {
        return dictionary;
    }

    public ArrayList<SolutionEntity> getLoadQuestions() {
        return loadQuestions;
    }

    public void setDictionary(Map<String, QuestionMutabilityInfoEntity> dictionary) {
        this.dictionary = dictionary;
    }

    public void setLoadQuestions(ArrayList<SolutionEntity> loadQuestions) {
        this.loadQuestions = loadQuestions;
    }
    public HashMap getParamMap() {
        return paramMap;
    }

    public void setParamMap(HashMap paramMap) {
        this.paramMap = paramMap;
    }
}
