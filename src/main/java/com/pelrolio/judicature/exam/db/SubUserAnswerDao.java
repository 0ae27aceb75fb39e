/*
 * Stores one answer string per combination of qType, bigTid, smallTid and correctType in
 * DBSubUserAnswerEntity rows; an empty answer is kept as no row at all.
 */
package com.pelrolio.judicature.exam.db;

import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.entity.dbEntity.DBSubUserAnswerEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBSubUserAnswerEntity_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class SubUserAnswerDao {

    /**
     * An empty answer never creates a row and removes an existing one, while a non-empty answer
     * inserts a row or overwrites the stored answer. For example, saving "A" and then "" for the
     * same four keys leaves no row.
     */
    public static void saveOrUpdateAnswer(String qType, String bigTid, String smallTid, String correctType, String subUserAnswer) {
        // findByKeys also returns null when the query throws SQLiteException, and in that case
        // this method goes down the insert path.
        DBSubUserAnswerEntity dbSubUserAnswerEntity = findByKeys(qType, bigTid, smallTid, correctType);
        if (dbSubUserAnswerEntity == null) {  // 新插入的
            if (TextUtils.isEmpty(subUserAnswer)) {
                return;
            }

            DBSubUserAnswerEntity entity = new DBSubUserAnswerEntity();
            entity.setQType(qType);
            entity.setBigTid(bigTid);
            entity.setSmallTid(smallTid);
            entity.setCorrectType(correctType);
            entity.setUserAnswer(subUserAnswer);
            entity.save();
        } else {        // 修改已有的
            if (TextUtils.isEmpty(subUserAnswer)) {
                dbSubUserAnswerEntity.delete(); // 删除当前记录
            } else {
                dbSubUserAnswerEntity.setUserAnswer(subUserAnswer);
                dbSubUserAnswerEntity.update();
            }
        }
    }

    public static void deleteByKeys(String qType, String bigTid, String smallTid, String correctType) {
        DBSubUserAnswerEntity dbSubUserAnswerEntity = findByKeys(qType, bigTid, smallTid, correctType);
        if (dbSubUserAnswerEntity != null) {
            dbSubUserAnswerEntity.delete();
        }
    }

    /**
     * All four keys must match exactly. A SQLiteException is printed and turned into null, so
     * callers cannot tell a failed query from a missing row.
     */
    public static DBSubUserAnswerEntity findByKeys(String qType, String bigTid, String smallTid, String correctType) {
        try {
            return SQLite.select()
                    .from(DBSubUserAnswerEntity.class)
                    .where(DBSubUserAnswerEntity_Table.QType.is(qType))
                    .and(DBSubUserAnswerEntity_Table.BigTid.is(bigTid))
                    .and(DBSubUserAnswerEntity_Table.SmallTid.is(smallTid))
                    .and(DBSubUserAnswerEntity_Table.correctType.is(correctType))
                    .querySingle();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Clears answers for all keys, with no user or question condition.
     */
    public static void deleteAll() {
        List<DBSubUserAnswerEntity> list = SQLite.select().from(DBSubUserAnswerEntity.class).queryList();
        for (DBSubUserAnswerEntity dbSubUserAnswerEntity : list) {
            dbSubUserAnswerEntity.delete();
        }
    }

}
