/*
 * Deletes and looks up stored objective questions by id through DBFlow, following the same per-row
 * pattern as LawEntryDao: rows are loaded first, then deleted one at a time through the entity.
 */
package com.pelrolio.judicature.exam.db;

import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

/**
 * 客观题数据库管理类*/
public class ObjectiveQuestionDao {
    /**
     * 清空数据库表
     */
    public static void deleteAll() {
        // All rows are loaded before any is deleted; delete failures go unchecked.
        List<DBObjectiveQuestionEntity> dbEntities = SQLite.select().from(DBObjectiveQuestionEntity.class).queryList();
        for (DBObjectiveQuestionEntity dbEntity : dbEntities) {
            dbEntity.delete();
        }
    }

    /**
     * 根据ID删除
     */
    public static boolean deleteByIds(List<String> ids) {
        DBObjectiveQuestionEntity dbEntity;
        for (String id : ids) {
            // One lookup per id; absent ids are ignored, and false returns at the first failed
            // delete, with earlier deletions kept.
            dbEntity = SQLite.select().from(DBObjectiveQuestionEntity.class).where(DBObjectiveQuestionEntity_Table.id.is(id)).querySingle();
            if (dbEntity != null) {
                if (!dbEntity.delete()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 根据ID查询客观题
     */
    public static DBObjectiveQuestionEntity findById(String lawId) {
        // Returns null when no row has this id.
        return SQLite.select().from(DBObjectiveQuestionEntity.class).where(DBObjectiveQuestionEntity_Table.id.is(lawId)).querySingle();
    }

    /**
     * 根据ID集合查询客观题
     */
    public static List<DBObjectiveQuestionEntity> findByIds(List<String> ids) {
        return SQLite.select().from(DBObjectiveQuestionEntity.class).where(DBObjectiveQuestionEntity_Table.id.in(ids)).queryList();
    }
}
