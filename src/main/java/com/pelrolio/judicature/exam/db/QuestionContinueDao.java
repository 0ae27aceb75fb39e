/*
 * Stores and fetches saved practice sessions that can be resumed, one kind per type code, with
 * every query scoped to the current token from AppApplication held in the userId column. Each type
 * has a find method returning a single row and a clear method deleting matching rows. The LN type
 * is further keyed by year and exam paper, and can also be listed as lightweight
 * PastExamContinueEntity objects. extractUserAnswers turns a loaded session's stored JSON back
 * into the answer objects it holds.
 */
package com.pelrolio.judicature.exam.db;

import android.text.TextUtils;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.entity.PastExamContinueEntity;
import com.pelrolio.judicature.exam.entity.QuestionForContinue;
import com.pelrolio.judicature.exam.entity.QuestionForContinue_Table;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.page.ReviewItem;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习继续会话数据库管理类
 */
public class QuestionContinueDao {


    /**
     * 查询组卷继续会话
     */
    public static QuestionForContinue findZxContinue() {
        // querySingle gives null when no ZX session exists for this token; if several rows match,
        // only one of them is returned.
        return SQLite.select().from(QuestionForContinue.class)
                .where(QuestionForContinue_Table.userId.is(AppApplication.getInstance().getToken()),
                        QuestionForContinue_Table.type.is("ZX"))
                .querySingle();
    }

    /**
     * 清除组卷继续会话
     */
    public static void clearZxContinue() {
        // Removes every ZX row for the current token, not just one; a find called afterwards
        // returns null.
        SQLite.delete(QuestionForContinue.class)
                .where(QuestionForContinue_Table.userId.eq(AppApplication.getInstance().getToken()),
                        QuestionForContinue_Table.type.eq("ZX"))
                .query();

    }

    /**
     * 查询考前密押继续会话
     */
    public static QuestionForContinue findJqContinue() {
        return SQLite.select().from(QuestionForContinue.class)
                .where(QuestionForContinue_Table.userId.is(AppApplication.getInstance().getToken()),
                        QuestionForContinue_Table.type.is("JQ"))
                .querySingle();
    }

    /**
     * 清除考前密押继续会话
     */
    public static void clearJqContinue() {
        SQLite.delete(QuestionForContinue.class)
                .where(QuestionForContinue_Table.userId.eq(AppApplication.getInstance().getToken()),
                        QuestionForContinue_Table.type.eq("JQ"))
                .query();

    }

    /**
     * 查询历年真题继续会话
     */
    public static QuestionForContinue findLnContinue(String year, String papaer) {
        // Both year and paper must match exactly, so each year-paper pair can have its own saved
        // LN session.
        return SQLite.select().from(QuestionForContinue.class)
                .where(QuestionForContinue_Table.userId.is(AppApplication.getInstance().getToken()),
                        QuestionForContinue_Table.type.is("LN"), QuestionForContinue_Table.year.is(year),
                        QuestionForContinue_Table.examPaper.is(papaer))
                .querySingle();
    }

    /**
     * 查询历年真题继续会话列表
     */
    public static List<PastExamContinueEntity> listLnContinue() {
        List<PastExamContinueEntity> entities = new ArrayList<>();
        // Selects all LN sessions for this token regardless of year and paper.
        List<QuestionForContinue> dbEntities = SQLite.select().from(QuestionForContinue.class)
                .where(QuestionForContinue_Table.userId.is(AppApplication.getInstance().getToken()),
                        QuestionForContinue_Table.type.is("LN"))
                .queryList();
        // With no rows, the method returns the empty list created above, never null.
        if (dbEntities != null && dbEntities.size() > 0) {
            PastExamContinueEntity entity;
            for (QuestionForContinue dbEntity : dbEntities) {
                // Only year, paper and title are copied; the saved answers stay in the database,
                // to be loaded later through findLnContinue.
                entity = new PastExamContinueEntity();
                entity.setYear(dbEntity.getYear());
                entity.setPaper(dbEntity.getExamPaper());
                entity.setTitleName(dbEntity.getTitle());
                entities.add(entity);
            }
        }
        return entities;
    }

    /**
     * 清除历年真题继续会话
     */
    public static void clearLnContinue(String year, String paper) {
        // Deletes only the row for this year and paper, leaving other LN sessions of the same
        // token in place.
        SQLite.delete(QuestionForContinue.class)
                .where(QuestionForContinue_Table.userId.eq(AppApplication.getInstance().getToken()),
                        QuestionForContinue_Table.type.eq("LN"), QuestionForContinue_Table.year.eq(year),
                        QuestionForContinue_Table.examPaper.eq(paper))
                .query();
    }


    /**
     * 查询考点专练继续会话
     */
    public static QuestionForContinue findGkContinue() {
        return SQLite.select().from(QuestionForContinue.class)
                .where(QuestionForContinue_Table.userId.is(AppApplication.getInstance().getToken()),
                        QuestionForContinue_Table.type.is("GK"))
                .querySingle();
    }

    /**
     * 清除考点专练继续会话
     */
    public static void clearGkContinue() {
        SQLite.delete(QuestionForContinue.class)
                .where(QuestionForContinue_Table.userId.eq(AppApplication.getInstance().getToken()),
                        QuestionForContinue_Table.type.eq("GK"))
                .query();

    }


    /**
     * 提取用户答案集合
     */
    public static ArrayList<UserAnswerEntity> extractUserAnswers(QuestionForContinue questionForContinue) {
        // Returns an empty list, never null, for a null session, empty JSON, or JSON that yields
        // null or no items.
        ArrayList<UserAnswerEntity> userAnswerEntities = new ArrayList<>();
        if (questionForContinue != null) {
            String usersJson = questionForContinue.getUserAnswersJson();

            if (!TextUtils.isEmpty(usersJson)) {
                // The stored JSON is a list of ReviewItem, and only each item's user answer is
                // kept, in list order; the TypeToken is needed because Gson cannot infer the
                // generic element type from ArrayList.class alone.
                ArrayList<ReviewItem> reviewItems = JsonUtils.fromJson(usersJson, new com.google.gson.reflect.TypeToken<ArrayList<ReviewItem>>() {
                }.getType());
                if (reviewItems != null && reviewItems.size() > 0) {
                    for (ReviewItem item : reviewItems) {
                        userAnswerEntities.add(item.getUserAnswer());
                    }
                }
            }
        }
        return userAnswerEntities;
    }


}
