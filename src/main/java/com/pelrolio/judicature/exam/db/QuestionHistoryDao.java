/*
 * Looks up and removes saved question-history rows (DBQuestionHistoryEntity) through DBFlow's
 * SQLite query builder, with one static method per kind of history. Every finder filters userId by
 * AppApplication's current token. All but findByQuestionType then fix a zkgType string, most also
 * fix a questionType string, and then they match the caller's keys. Each delete method except
 * deleteAll runs its matching finder and deletes the row only if one came back, so a finder and
 * its delete always share the same filter. The findLatest methods load every matching row and pick
 * the one with the highest timeStamp via TimeStampComparator. deleteAll applies no userId
 * condition at all.
 */
package com.pelrolio.judicature.exam.db;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class QuestionHistoryDao {

    /**
     * Returns the current user's row with zkgType "ZGT", questionType "MNT" and the given chapter
     * and correctType, or null when none matches. querySingle yields one row, so if duplicates
     * exist the others are neither returned here nor removed by deleteZgtMntByChapterCorrect.
     */
    public static DBQuestionHistoryEntity findZgtMntByChapterCorrect(String chapter, String correctType) {
        return SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("ZGT"))
                .and(DBQuestionHistoryEntity_Table.questionType.is("MNT"))
                .and(DBQuestionHistoryEntity_Table.chapter.is(chapter))
                .and(DBQuestionHistoryEntity_Table.correctType.is(correctType))
                .querySingle();
    }

    /**
     * Matches vipPlanId and vipPlanType under zkgType "KGT" and questionType "TASKCARD". Unlike
     * findZgtTaskcardAi it puts no condition on correctType. Both deleteKgtTaskcard and
     * deleteKgtTaskcardByPlan go through this lookup.
     */
    public static DBQuestionHistoryEntity findKgtTaskcard(String vipPlanId, String vipPlanType) {
        return SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("KGT"))
                .and(DBQuestionHistoryEntity_Table.questionType.is("TASKCARD"))
                .and(DBQuestionHistoryEntity_Table.vipPlanId.is(vipPlanId))
                .and(DBQuestionHistoryEntity_Table.vipPlanType.is(vipPlanType))
                .querySingle();
    }

    /**
     * Does the same as deleteKgtTaskcardByPlan: the same finder, then a delete only when a row was
     * found.
     */
    @Deprecated
    public static void deleteKgtTaskcard(String vipPlanId, String vipPlanType) {
        DBQuestionHistoryEntity dbQuestionHistoryEntity = findKgtTaskcard(vipPlanId, vipPlanType);
        if (dbQuestionHistoryEntity != null) {
            dbQuestionHistoryEntity.delete();
        }
    }

    /**
     * Keyed by year and correctType under "ZGT"/"NBZT". The KGT "NBZT" finder keys on year and
     * exerciseId instead, so the two kinds of row never match each other's lookups.
     */
    public static DBQuestionHistoryEntity findZgtNbztByYearCorrect(String year, String correctType) {
        return SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("ZGT"))
                .and(DBQuestionHistoryEntity_Table.questionType.is("NBZT"))
                .and(DBQuestionHistoryEntity_Table.year.is(year))
                .and(DBQuestionHistoryEntity_Table.correctType.is(correctType))
                .querySingle();
    }

    /**
     * Uses the same plan keys as findKgtTaskcard, but under zkgType "ZGT" and with correctType
     * fixed to "correct_type_ai". A ZGT task-card row stored with any other correctType is
     * therefore not found here, and deleteZgtTaskcardAi will not remove it.
     */
    public static DBQuestionHistoryEntity findZgtTaskcardAi(String vipPlanId, String vipPlanType) {
        return SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("ZGT"))
                .and(DBQuestionHistoryEntity_Table.questionType.is("TASKCARD"))
                .and(DBQuestionHistoryEntity_Table.vipPlanId.is(vipPlanId))
                .and(DBQuestionHistoryEntity_Table.vipPlanType.is(vipPlanType))
                .and(DBQuestionHistoryEntity_Table.correctType.is("correct_type_ai"))
                .querySingle();
    }

    /**
     * Removes at most the one row findZgtNbztByYearCorrect returns. When nothing matches, nothing
     * happens and no error is raised.
     */
    public static void deleteZgtNbztByYearCorrect(String year, String correctType) {
        DBQuestionHistoryEntity dbQuestionHistoryEntity = findZgtNbztByYearCorrect(year, correctType);
        if (dbQuestionHistoryEntity != null) {
            dbQuestionHistoryEntity.delete();
        }
    }

    public static DBQuestionHistoryEntity findZgtZxtByChapterCorrect(String chapter, String correctType) {
        return SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("ZGT"))
                .and(DBQuestionHistoryEntity_Table.questionType.is("ZXT"))
                .and(DBQuestionHistoryEntity_Table.chapter.is(chapter))
                .and(DBQuestionHistoryEntity_Table.correctType.is(correctType))
                .querySingle();
    }

    /**
     * The only finder that keys on year, law and correctType together; all three must match the
     * stored values exactly for a row to be returned.
     */
    public static DBQuestionHistoryEntity findZgtZtByYearLawCorrect(String year, String law, String correctType) {
        return SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("ZGT"))
                .and(DBQuestionHistoryEntity_Table.questionType.is("ZT"))
                .and(DBQuestionHistoryEntity_Table.year.is(year))
                .and(DBQuestionHistoryEntity_Table.law.is(law))
                .and(DBQuestionHistoryEntity_Table.correctType.is(correctType))
                .querySingle();
    }

    /**
     * Looks up by homeShowName alone under "ZGT"/"ZJMC". findZgtZjmkByName is the same except for
     * questionType "ZJMK", and findKgtZjmcByName differs only in zkgType.
     */
    public static DBQuestionHistoryEntity findZgtZjmcByName(String homeShowName) {
        return SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("ZGT"))
                .and(DBQuestionHistoryEntity_Table.questionType.is("ZJMC"))
                .and(DBQuestionHistoryEntity_Table.homeShowName.is(homeShowName)).querySingle();
    }

    public static void deleteZgtZxtByChapterCorrect(String chapter, String correctType) {
        DBQuestionHistoryEntity dbQuestionHistoryEntity = findZgtZxtByChapterCorrect(chapter, correctType);
        if (dbQuestionHistoryEntity != null) {
            dbQuestionHistoryEntity.delete();
        }
    }

    public static void deleteZgtZtByYearLawCorrect(String year, String law, String correctType) {
        DBQuestionHistoryEntity dbQuestionHistoryEntity = findZgtZtByYearLawCorrect(year, law, correctType);
        if (dbQuestionHistoryEntity != null) {
            dbQuestionHistoryEntity.delete();
        }
    }

    public static DBQuestionHistoryEntity findZgtZjmkByName(String homeShowName) {
        return SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("ZGT"))
                .and(DBQuestionHistoryEntity_Table.questionType.is("ZJMK"))
                .and(DBQuestionHistoryEntity_Table.homeShowName.is(homeShowName)).querySingle();
    }

    public static void deleteZgtZjmcByName(String homeShowName) {
        DBQuestionHistoryEntity dbQuestionHistoryEntity = findZgtZjmcByName(homeShowName);
        if (dbQuestionHistoryEntity != null) {
            dbQuestionHistoryEntity.delete();
        }
    }

    public static void deleteZgtTaskcardAi(String vipPlanId, String vipPlanType) {
        DBQuestionHistoryEntity dbQuestionHistoryEntity = findZgtTaskcardAi(vipPlanId, vipPlanType);
        if (dbQuestionHistoryEntity != null) {
            dbQuestionHistoryEntity.delete();
        }
    }

    public static void deleteZgtZjmkByName(String homeShowName) {
        DBQuestionHistoryEntity dbQuestionHistoryEntity = findZgtZjmkByName(homeShowName);
        if (dbQuestionHistoryEntity != null) {
            dbQuestionHistoryEntity.delete();
        }
    }

    public static void deleteZgtMntByChapterCorrect(String chapter, String correctType) {
        DBQuestionHistoryEntity dbQuestionHistoryEntity = findZgtMntByChapterCorrect(chapter, correctType);
        if (dbQuestionHistoryEntity != null) {
            dbQuestionHistoryEntity.delete();
        }
    }

    /**
     * 按题型删除当前用户的一条历史
     *
     * @param questionType
     */
    public static void deleteByQuestionTypeOnly(String questionType) {
        // findByQuestionType has no zkgType condition. When several rows share this questionType,
        // only the one that query returns first is deleted, whatever its zkgType.
        DBQuestionHistoryEntity dbQuestionHistoryEntity = findByQuestionType(questionType);
        if (dbQuestionHistoryEntity != null) {
            dbQuestionHistoryEntity.delete();
        }
    }

    /**
     * Loads every row of the table with no userId condition, so it clears the history of all
     * users, deleting each row one by one.
     */
    public static void deleteAll() {
        List<DBQuestionHistoryEntity> list = SQLite.select().from(DBQuestionHistoryEntity.class).queryList();
        for (DBQuestionHistoryEntity dbQuestionHistoryEntity : list) {
            dbQuestionHistoryEntity.delete();
        }
    }

    /**
     * FTSS history has no questionType condition; its rows are told apart by law, groupId and
     * chapter.
     */
    public static DBQuestionHistoryEntity findFtssByLawGroupChapter(String law, String groupId, String chapter) {
        return SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("FTSS"))
                .and(DBQuestionHistoryEntity_Table.law.is(law))
                .and(DBQuestionHistoryEntity_Table.groupId.is(groupId))
                .and(DBQuestionHistoryEntity_Table.chapter.is(chapter))
                .querySingle();
    }

    /**
     * @param law
     * @return 最新的一条缓存
     */
    public static DBQuestionHistoryEntity findLatestFtssByLaw(String law) {
        // Loads all of the current user's "FTSS" rows for this law, across every groupId and
        // chapter, so the newest can be chosen in memory.
        List<DBQuestionHistoryEntity> list = SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("FTSS"))
                .and(DBQuestionHistoryEntity_Table.law.is(law))
                .queryList();
        // Collections.max throws on an empty collection, so the empty case must return null before
        // it is called.
        if (list != null && list.size() > 0) {
            // Picks the greatest timeStamp. On a tie, Collections.max keeps the earliest row in
            // list order; for example, stamps 100, 300, 300 give the first row stamped 300.
            return Collections.max(list, new TimeStampComparator());
        } else {
            return null;
        }
    }

    public static void deleteFtssByLawGroupChapter(String law, String groupId, String chapter) {
        DBQuestionHistoryEntity dbQuestionHistoryEntity = findFtssByLawGroupChapter(law, groupId, chapter);
        if (dbQuestionHistoryEntity != null) {
            dbQuestionHistoryEntity.delete();
        }
    }

    /**
     * KGT "MNT" rows are keyed by law and chapter, whereas the ZGT "MNT" finder uses chapter and
     * correctType.
     */
    public static DBQuestionHistoryEntity findKgtMntByLawChapter(String law, String chapter) {
        return SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("KGT"))
                .and(DBQuestionHistoryEntity_Table.questionType.is("MNT"))
                .and(DBQuestionHistoryEntity_Table.law.is(law))
                .and(DBQuestionHistoryEntity_Table.chapter.is(chapter))
                .querySingle();
    }

    public static void deleteKgtMntByLawChapter(String law, String chapter) {
        DBQuestionHistoryEntity dbQuestionHistoryEntity = findKgtMntByLawChapter(law, chapter);
        if (dbQuestionHistoryEntity != null) {
            dbQuestionHistoryEntity.delete();
        }
    }

    public static DBQuestionHistoryEntity findKgtNbztByYearExercise(String year, String exerciseId) {
        return SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("KGT"))
                .and(DBQuestionHistoryEntity_Table.questionType.is("NBZT"))
                .and(DBQuestionHistoryEntity_Table.year.is(year))
                .and(DBQuestionHistoryEntity_Table.exerciseId.is(exerciseId))
                .querySingle();
    }

    public static void deleteKgtNbztByYearExercise(String year, String exerciseId) {
        DBQuestionHistoryEntity dbQuestionHistoryEntity = findKgtNbztByYearExercise(year, exerciseId);
        if (dbQuestionHistoryEntity != null) {
            dbQuestionHistoryEntity.delete();
        }
    }

    /**
     * @param questionType
     * @param law
     * @return 最新的一条缓存
     */
    public static DBQuestionHistoryEntity findLatestKgtByTypeLaw(String questionType, String law) {
        // questionType comes from the caller here, so every row of that type under "KGT" for this
        // law is a candidate. The newest is chosen below by timeStamp, with the same empty-list
        // guard as findLatestFtssByLaw.
        List<DBQuestionHistoryEntity> list = SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("KGT"))
                .and(DBQuestionHistoryEntity_Table.questionType.is(questionType))
                .and(DBQuestionHistoryEntity_Table.law.is(law))
                .queryList();
        if (list != null && list.size() > 0) {
            return Collections.max(list, new TimeStampComparator());
        } else {
            return null;
        }
    }

    /**
     * Orders rows by ascending getTimeStamp(), so Collections.max returns the most recent row.
     * Long.compare avoids the overflow that subtracting two longs and casting to int could cause.
     */
    static class TimeStampComparator implements Comparator<DBQuestionHistoryEntity> {

        @Override
        public int compare(DBQuestionHistoryEntity object1, DBQuestionHistoryEntity object2) {// 实现接口中的方法
            return Long.compare(object1.getTimeStamp(), object2.getTimeStamp());
        }
    }

    /**
     * @param questionType
     * @param law
     * @return 最新的一条缓存
     */
    public static DBQuestionHistoryEntity findLatestZgtByTypeLaw(String questionType, String law) {
        // Same selection as findLatestKgtByTypeLaw, but restricted to zkgType "ZGT".
        List<DBQuestionHistoryEntity> list = SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("ZGT"))
                .and(DBQuestionHistoryEntity_Table.questionType.is(questionType))
                .and(DBQuestionHistoryEntity_Table.law.is(law))
                .queryList();
        if (list != null && list.size() > 0) {
            return Collections.max(list, new TimeStampComparator());
        } else {
            return null;
        }
    }

    /**
     * @param homeShowName
     * @return 题目历史
     */
    public static DBQuestionHistoryEntity findKgtZjmcByName(String homeShowName) {
        return SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("KGT"))
                .and(DBQuestionHistoryEntity_Table.questionType.is("ZJMC"))
                .and(DBQuestionHistoryEntity_Table.homeShowName.is(homeShowName))
                .querySingle();
    }

    /**
     * @param homeShowName
     * @return 题目历史
     */
    public static DBQuestionHistoryEntity findKgtZjmkByName(String homeShowName) {
        return SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("KGT"))
                .and(DBQuestionHistoryEntity_Table.questionType.is("ZJMK"))
                .and(DBQuestionHistoryEntity_Table.homeShowName.is(homeShowName))
                .querySingle();
    }

    public static void deleteKgtZjmcByName(String homeShowName) {
        DBQuestionHistoryEntity dbQuestionHistoryEntity = findKgtZjmcByName(homeShowName);
        if (dbQuestionHistoryEntity != null) {
            dbQuestionHistoryEntity.delete();
        }
    }

    public static void deleteKgtZjmkByName(String homeShowName) {
        DBQuestionHistoryEntity dbQuestionHistoryEntity = findKgtZjmkByName(homeShowName);
        if (dbQuestionHistoryEntity != null) {
            dbQuestionHistoryEntity.delete();
        }
    }

    /**
     * findKgtZxtByLawChapter and findKgtZtByLawChapter differ only in questionType "ZXT" versus
     * "ZT". Under KGT these are keyed by law and chapter, while the ZGT versions use chapter and
     * correctType, or year, law and correctType.
     */
    public static DBQuestionHistoryEntity findKgtZxtByLawChapter(String law, String chapter) {
        return SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("KGT"))
                .and(DBQuestionHistoryEntity_Table.questionType.is("ZXT"))
                .and(DBQuestionHistoryEntity_Table.law.is(law))
                .and(DBQuestionHistoryEntity_Table.chapter.is(chapter))
                .querySingle();
    }

    public static DBQuestionHistoryEntity findKgtZtByLawChapter(String law, String chapter) {
        return SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.zkgType.is("KGT"))
                .and(DBQuestionHistoryEntity_Table.questionType.is("ZT"))
                .and(DBQuestionHistoryEntity_Table.law.is(law))
                .and(DBQuestionHistoryEntity_Table.chapter.is(chapter))
                .querySingle();
    }

    public static void deleteKgtZxtByLawChapter(String law, String chapter) {
        DBQuestionHistoryEntity dbQuestionHistoryEntity = findKgtZxtByLawChapter(law, chapter);
        if (dbQuestionHistoryEntity != null) {
            dbQuestionHistoryEntity.delete();
        }
    }

    public static void deleteKgtZtByLawChapter(String law, String chapter) {
        DBQuestionHistoryEntity dbQuestionHistoryEntity = findKgtZtByLawChapter(law, chapter);
        if (dbQuestionHistoryEntity != null) {
            dbQuestionHistoryEntity.delete();
        }
    }

    /**
     * Same lookup and delete as the deprecated deleteKgtTaskcard.
     */
    public static void deleteKgtTaskcardByPlan(String vipPlanId, String vipPlanType) {
        DBQuestionHistoryEntity dbQuestionHistoryEntity = findKgtTaskcard(vipPlanId, vipPlanType);
        if (dbQuestionHistoryEntity != null) {
            dbQuestionHistoryEntity.delete();
        }
    }

    /**
     * Filters only on userId and questionType, with no zkgType. A questionType stored under
     * several zkgType values returns whichever matching row querySingle gets first.
     */
    public static DBQuestionHistoryEntity findByQuestionType(String questionType) {
        return SQLite.select()
                .from(DBQuestionHistoryEntity.class)
                .where(DBQuestionHistoryEntity_Table.userId.is(AppApplication.getInstance().getToken()))
                .and(DBQuestionHistoryEntity_Table.questionType.is(questionType))
                .querySingle();
    }
}
