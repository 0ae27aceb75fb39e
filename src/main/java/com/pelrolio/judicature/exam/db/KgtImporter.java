package com.pelrolio.judicature.exam.db;

import com.google.gson.reflect.TypeToken;
import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;
import com.pelrolio.judicature.exam.utils.JsonUtils;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * 客观题导入: the question bank bundled in assets, and server updates of cached solutions.
 */
public class KgtImporter {
    private static final String LOCAL_DATA_ASSET = "kgt.json";

    /**
     * 复制本地题库 (assets/kgt.json, a JSON array of objective questions) into DBObjectiveQuestionEntity.
     */
    public static void importLocalData() {
        try (Reader reader = new InputStreamReader(AppApplication.getInstance().getAssets().open(LOCAL_DATA_ASSET), "UTF-8")) {
            StringBuilder json = new StringBuilder();
            char[] buffer = new char[8192];
            for (int n; (n = reader.read(buffer)) != -1; ) {
                json.append(buffer, 0, n);
            }
            List<DBObjectiveQuestionEntity> questions = JsonUtils.fromJson(json.toString(),
                    new TypeToken<List<DBObjectiveQuestionEntity>>() {}.getType());
            if (questions != null) {
                ExamDataSaver.save(questions);
            }
        } catch (Exception e) {
            // 没有本地题库
        }
    }

    /**
     * 更新已缓存的题目解析: rows of this genre that are not cached are left out.
     */
    public static void update(int genre, List<?> questions) {
        for (Object question : questions) {
            SolutionEntity solution = ExamDataSaver.toEntity(question, SolutionEntity.class);
            solution.setGenre(genre);
            solution.update();
        }
    }
}
