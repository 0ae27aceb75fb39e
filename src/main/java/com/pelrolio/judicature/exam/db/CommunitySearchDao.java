/*
 * Reads and clears stored community search history through DBFlow, catching any exception in both
 * methods and printing its stack trace instead of throwing.
 */
package com.pelrolio.judicature.exam.db;

import com.pelrolio.judicature.exam.entity.CommunitySearchEntity;
import com.pelrolio.judicature.exam.entity.CommunitySearchEntity_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

/**
 * 在线问答搜索历史记录数据库管理类
 */
public class CommunitySearchDao {
    /**
     * 清空数据库表
     */
    public static void deleteAll() {
        try {
            // Empties the whole table in one call; a failure is only printed.
            Delete.tables(CommunitySearchEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询搜索历史列表
     */
    public static List<CommunitySearchEntity> getSearchHistory() {
        List<CommunitySearchEntity> dbEntities = null;
        try {
            // Passing false sorts by time descending, newest first; if the query throws, null is
            // returned instead of a list.
            dbEntities = SQLite.select().from(CommunitySearchEntity.class)
                    .orderBy(CommunitySearchEntity_Table.time,false)
                    .queryList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dbEntities;
    }


}
