/*
 * Reads, upserts and deletes DBSubjectiveQuestionEntity rows by their id.
 */
package com.pelrolio.judicature.exam.db;

import com.pelrolio.judicature.exam.entity.dbEntity.DBSubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBSubjectiveQuestionEntity_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class SubjectiveQuestionDao {
    /**
     * Fetches all ids with one IN query. Ids without a row are simply absent, and the result order
     * comes from the database, not necessarily from the ids list.
     */
    public static List<DBSubjectiveQuestionEntity> findByIds(List<String> ids) {
        return SQLite.select()
                .from(DBSubjectiveQuestionEntity.class)
                .where(DBSubjectiveQuestionEntity_Table.id.in(ids))
                .queryList();
    }

    public static DBSubjectiveQuestionEntity findById(String id) {
        return SQLite.select()
                .from(DBSubjectiveQuestionEntity.class)
                .where(DBSubjectiveQuestionEntity_Table.id.is(id))
                .querySingle();
    }

    // 如果没有，就保存；如果有，就更新
    public static void saveOrUpdate(DBSubjectiveQuestionEntity dbSubjectiveQuestionEntity) {
        // The stored row is only used to choose between save and update; in both cases it is the
        // passed-in object that gets written.
        DBSubjectiveQuestionEntity stored = findById(dbSubjectiveQuestionEntity.getId());
        if (stored == null) {
            dbSubjectiveQuestionEntity.save();
        } else {
            dbSubjectiveQuestionEntity.update();
        }
    }

    public static boolean deleteByIds(List<String> ids) {
        for (String id : ids) {
            DBSubjectiveQuestionEntity dbSubjectiveQuestionEntity =
                    SQLite.select()
                            .from(DBSubjectiveQuestionEntity.class)
                            .where(DBSubjectiveQuestionEntity_Table.id.is(id))
                            .querySingle();
            if (dbSubjectiveQuestionEntity != null) {
                boolean delate = dbSubjectiveQuestionEntity.delete();
                // Stops at the first failed delete and returns false, leaving rows for earlier ids
                // already removed. Ids with no row are skipped.
                if (!delate) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void deleteAll() {
        List<DBSubjectiveQuestionEntity> list = SQLite.select().from(DBSubjectiveQuestionEntity.class).queryList();
        for (DBSubjectiveQuestionEntity dbSubjectiveQuestionEntity : list) {
            dbSubjectiveQuestionEntity.delete();
        }
    }
}
