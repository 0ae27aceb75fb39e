/*
 * Deletes and looks up stored notifications by id and lists them all, newest first, through
 * DBFlow.
 */
package com.pelrolio.judicature.exam.db;

import com.pelrolio.judicature.exam.entity.dbEntity.NotificationEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.NotificationEntity_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

/**
 * 通知数据库管理类
 */
public class NotificationDao {

    /**
     * 根据ID删除
     */
    public static boolean deleteByIds(List<String> ids) {
        NotificationEntity dbEntity;
        for (String id : ids) {
            // Missing ids are skipped; the loop returns false at the first failed delete, with
            // rows for earlier ids already gone, and true otherwise, including for an empty list.
            dbEntity = SQLite.select().from(NotificationEntity.class).where(NotificationEntity_Table.id.is(id)).querySingle();
            if (dbEntity != null) {
                if (!dbEntity.delete()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 根据ID查询
     */
    public static NotificationEntity findById(String ID) {
        return SQLite.select().from(NotificationEntity.class).where(NotificationEntity_Table.id.is(ID)).querySingle();
    }

    /**
     * 按创建时间倒序查询所有通知
     */
    public static List<NotificationEntity> findAll() {
        // Passing false orders createDate descending, so the most recent notification comes first.
        return SQLite.select().from(NotificationEntity.class).orderBy(NotificationEntity_Table.createDate,false).queryList();
    }
}
