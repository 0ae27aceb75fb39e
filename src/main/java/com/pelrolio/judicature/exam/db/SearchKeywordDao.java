/*
 * Reads and clears the saved search keywords held as SearchPastKeywordEntity rows.
 */
package com.pelrolio.judicature.exam.db;

import com.pelrolio.judicature.exam.entity.SearchPastKeywordEntity;
import com.pelrolio.judicature.exam.entity.SearchPastKeywordEntity_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class SearchKeywordDao {
    public static List<SearchPastKeywordEntity> getRecentKeywords() {
        List<SearchPastKeywordEntity> SearchPastKeywordEntities = null;

        // orderBy with false sorts by time descending, so the newest keyword comes first. On any
        // exception the stack trace is printed and null is returned, so callers must handle null.
        try {
            SearchPastKeywordEntities = SQLite.select()
                    .from(SearchPastKeywordEntity.class)
                    .orderBy(SearchPastKeywordEntity_Table.time, false)
                    .queryList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return SearchPastKeywordEntities;
    }

    public static void deleteAll() {
        try {
            // Delete.tables removes every row of the table; a failure is only printed.
            Delete.tables(SearchPastKeywordEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
