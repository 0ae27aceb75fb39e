/*
 * A read-only bundle of a Long timestamp and three lists whose element types are the local
 * database entities and SubjectiveQuestionEntity, so their items need no conversion to those
 * types.
 */
package com.pelrolio.judicature.exam.entity;

import com.pelrolio.judicature.exam.entity.dbEntity.DBLawEntryEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;

import java.util.ArrayList;

/**
 * 题库增量更新: 客观题 kgt, 主观题 zgt, 法条 ft, 以及本次更新时间
 */
public class UpdateDataBaseEntity {
    /**
     * Boxed, so it reads null when absent, and unboxing it without a check throws
     * NullPointerException.
     */
    private Long updateTime;
    private ArrayList<DBObjectiveQuestionEntity> kgt;
    private ArrayList<SubjectiveQuestionEntity> zgt;
    private ArrayList<DBLawEntryEntity> ft;

    public Long getUpdateTime() {
        return updateTime;
    }

    public ArrayList<DBObjectiveQuestionEntity> getKgt() {
        return kgt;
    }

    public ArrayList<SubjectiveQuestionEntity> getZgt() {
        return zgt;
    }

    public ArrayList<DBLawEntryEntity> getFt() {
        return ft;
    }
}
