package com.pelrolio.judicature.exam.db;

import com.pelrolio.judicature.exam.entity.dbEntity.DBLawEntryEntity;

import java.util.List;

/**
 * 保存法条更新到本地 (DBLawEntryEntity); a row with the same id is replaced.
 */
public class FtImporter {

    public static void save(List<?> lawEntries) {
        for (Object lawEntry : lawEntries) {
            ExamDataSaver.toEntity(lawEntry, DBLawEntryEntity.class).save();
        }
    }
}
