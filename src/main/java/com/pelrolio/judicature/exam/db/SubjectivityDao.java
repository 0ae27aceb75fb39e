/*
 * Caches SubjectivityEntity rows whose ids column serves as the lookup key. saveAllWithContent
 * writes a batch with a shared ids value, a shared content value and type "ZGT". The two finders
 * and deleteByIds then query that column once per requested id, taking one row each.
 */
package com.pelrolio.judicature.exam.db;

import com.pelrolio.judicature.exam.entity.SubjectivityEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityEntity_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.List;

public class SubjectivityDao {
    /**
     * Every entity in the batch gets the same ids, content and type "ZGT", overwriting its own
     * values. The transaction runs asynchronously with empty callbacks, so the method returns
     * before the save completes and reports no errors.
     */
    public static void saveAllWithContent(final String ids, final String content, List<SubjectivityEntity> subjectivityEntities) {
        FlowManager.getDatabase(DbMigrations.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<SubjectivityEntity>() {
                            @Override
                            public void processModel(SubjectivityEntity subjectivityEntity, DatabaseWrapper wrapper) {
                                subjectivityEntity.setIds(ids);
                                subjectivityEntity.setContent(content);
                                subjectivityEntity.setType("ZGT");
                                subjectivityEntity.save();
                            }
                        }).addAll(subjectivityEntities).build())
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

    /**
     * @param ids
     * @param offLineNeedIds 收集不在数据库中的id
     * @return 在数据库中的数据
     */
    public static List<SubjectivityEntity> findByIdsCollectMissing(List<String> ids, List<String> offLineNeedIds) {
        // Each id is matched exactly against the ids column, and misses are appended to
        // offLineNeedIds. For example, ids [x, y] with only x stored returns x's row and appends
        // y.
        List<SubjectivityEntity> dbSubjectiveQuestionEntities = new ArrayList<>();
        for (String id : ids) {
            SubjectivityEntity subjectivityEntity =
                    SQLite.select()
                            .from(SubjectivityEntity.class)
                            .where(SubjectivityEntity_Table.ids.is(id))
                            .querySingle();
            if (subjectivityEntity != null) {
                dbSubjectiveQuestionEntities.add(subjectivityEntity);
            } else {
                offLineNeedIds.add(id);
            }
        }
        return dbSubjectiveQuestionEntities;
    }

    /**
     * Same per-id lookup as findByIdsCollectMissing, but misses are dropped silently, so the
     * result can be shorter than ids.
     */
    public static List<SubjectivityEntity> findByIds(List<String> ids) {
        List<SubjectivityEntity> dbSubjectiveQuestionEntities = new ArrayList<>();
        for (String id : ids) {
            SubjectivityEntity subjectivityEntity =
                    SQLite.select()
                            .from(SubjectivityEntity.class)
                            .where(SubjectivityEntity_Table.ids.is(id))
                            .querySingle();
            if (subjectivityEntity != null) {
                dbSubjectiveQuestionEntities.add(subjectivityEntity);
            }
        }
        return dbSubjectiveQuestionEntities;
    }

    public static boolean deleteByIds(List<String> ids) {
        for (String id : ids) {
            SubjectivityEntity dbSubjectiveQuestionEntity =
                    SQLite.select()
                            .from(SubjectivityEntity.class)
                            .where(SubjectivityEntity_Table.ids.is(id))
                            .querySingle();
            if (dbSubjectiveQuestionEntity != null) {
                // Stops at the first failed delete and returns false, while rows for earlier ids
                // stay deleted. Ids with no row are skipped.
                boolean delate = dbSubjectiveQuestionEntity.delete();
                if (!delate) {
                    return false;
                }
            }
        }
        return true;
    }
}
