/*
 * Wraps a map from string keys to QuestionMutabilityInfoEntity objects in a Serializable holder;
 * serialising it only succeeds if the map and its values are serializable themselves.
 */
package com.pelrolio.judicature.exam.entity;

import java.io.Serializable;
import java.util.Map;

public class SerializableMapEntity implements Serializable{


    private Map<String, QuestionMutabilityInfoEntity> questionsSolutionAndMutabilityEntity;

    public Map<String, QuestionMutabilityInfoEntity> getQuestionsSolutionAndMutabilityEntity() {
        return questionsSolutionAndMutabilityEntity;
    }

    public void setQuestionsSolutionAndMutabilityEntity(Map<String, QuestionMutabilityInfoEntity> questionsSolutionAndMutabilityEntity) {
        this.questionsSolutionAndMutabilityEntity = questionsSolutionAndMutabilityEntity;
    }

}
