/*
 * Caches SolutionEntity rows keyed by genre and id. Lookups query each id separately and report
 * the ids that are not cached. Saves run as an asynchronous DBFlow transaction that stamps the
 * genre onto each entity. deleteByGenreAndIds loads each row and stops at the first failed delete,
 * while removeByGenreAndIds issues one DELETE statement per id without reporting results.
 */
package com.pelrolio.judicature.exam.db;

import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity_Table;
import com.pelrolio.library.utils.LogUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.List;

public class SolutionDao {

    /**
     * Runs one query per id. Ids with no row of this genre are appended to offLineNeedIds, which
     * the caller must pass in as a mutable list. For example, ids [a, b] with only a cached
     * returns a's entity and adds b.
     */
    public static List<SolutionEntity> findByGenreAndIds(int genre, List<String> ids, List<String> offLineNeedIds) {
        List<SolutionEntity> solutionEntities = new ArrayList<>();
        for (String id : ids) {
            SolutionEntity solutionEntity =
                    SQLite.select()
                            .from(SolutionEntity.class)
                            .where(SolutionEntity_Table.genre.is(genre))
                            .and(SolutionEntity_Table.id.is(id))
                            .querySingle();
            if (solutionEntity != null) {
                solutionEntities.add(solutionEntity);
            } else {
                offLineNeedIds.add(id);
            }
        }
        return solutionEntities;
    }

    /**
     * The genre argument replaces whatever genre each entity held before saving. The transaction
     * is queued asynchronously and its callbacks are empty, so this method returns without waiting
     * for the rows to be written and without any report of failure.
     */
    public static void saveAllWithGenre(final int genre, List<SolutionEntity> solutionEntities) {
        FlowManager.getDatabase(DbMigrations.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<SolutionEntity>() {
                            @Override
                            public void processModel(SolutionEntity solutionEntity, DatabaseWrapper wrapper) {
                                solutionEntity.setGenre(genre);
                                solutionEntity.save();
                            }
                        }).addAll(solutionEntities).build())
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                    }
                }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {

            }
        }).build().execute();
    }

    public static boolean deleteByGenreAndIds(int genre, List<String> ids) {
        for (String id : ids) {
            LogUtils.log("delate", id + "..." + genre);
            SolutionEntity solutionEntity =
                    SQLite.select()
                            .from(SolutionEntity.class)
                            .where(SolutionEntity_Table.genre.is(genre))
                            .and(SolutionEntity_Table.id.is(id))
                            .querySingle();
            if (solutionEntity != null) {
                // Returning false on the first failed delete leaves rows for earlier ids already
                // deleted. Ids with no row count as success.
                boolean delate = solutionEntity.delete();
                if (!delate) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void removeByGenreAndIds(int genre, List<String> ids) {
        for (String id : ids) {
            LogUtils.log("delate", id + "..." + genre);
            SQLite.delete(SolutionEntity.class)
                    .where(SolutionEntity_Table.genre.eq(genre))
                    .and(SolutionEntity_Table.id.eq(id))
                    .execute();
        }
    }

    /**
     * Loads rows of every genre and deletes each one in turn.
     */
    public static void deleteAll() {
        List<SolutionEntity> solutionEntities = SQLite.select().from(SolutionEntity.class).queryList();
        if (solutionEntities != null && solutionEntities.size() > 0) {
            for (int i = 0; i < solutionEntities.size(); i++) {
                SolutionEntity solutionEntity = solutionEntities.get(i);
                solutionEntity.delete();
            }
        }
    }
}
