/*
 * Deletes and looks up stored law entries by id through DBFlow. Deletion loads matching rows and
 * removes each through the entity's own delete call, not one bulk DELETE statement.
 */
package com.pelrolio.judicature.exam.db;

import com.pelrolio.judicature.exam.entity.dbEntity.DBLawEntryEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBLawEntryEntity_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

/**
 * 法条数据库管理类
 */
public class LawEntryDao {
    /**
     * 清空数据库表
     */
    public static void deleteAll() {
        // The whole table is loaded before deleting row by row; each delete's result is ignored.
        List<DBLawEntryEntity> dbEntities = SQLite.select().from(DBLawEntryEntity.class).queryList();
        for (DBLawEntryEntity dbEntity : dbEntities) {
            dbEntity.delete();
        }
    }

    /**
     * 根据ID删除
     */
    public static boolean deleteByIds(List<String> ids) {
        DBLawEntryEntity dbEntity;
        for (String id : ids) {
            // Unknown ids are skipped; the first delete returning false ends the loop with false,
            // and rows for earlier ids stay deleted.
            dbEntity = SQLite.select().from(DBLawEntryEntity.class).where(DBLawEntryEntity_Table.id.is(id)).querySingle();
            if (dbEntity != null) {
                if (!dbEntity.delete()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 根据ID查询法条
     */
    public static DBLawEntryEntity findById(String lawId) {
        return SQLite.select().from(DBLawEntryEntity.class).where(DBLawEntryEntity_Table.id.is(lawId)).querySingle();
    }

    /**
     * 根据ID集合查询法条
     */
    public static List<DBLawEntryEntity> findByIds(List<String> ids) {
        return SQLite.select().from(DBLawEntryEntity.class).where(DBLawEntryEntity_Table.id.in(ids)).queryList();
    }
}
