package com.pelrolio.judicature.exam.db;

import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;
import com.pelrolio.judicature.exam.utils.JsonUtils;

import java.util.List;

/**
 * 保存客观题到本地题库 (DBObjectiveQuestionEntity); a row with the same id is replaced.
 */
public class ExamDataSaver {

    public static void save(List<?> questions) {
        for (Object question : questions) {
            toEntity(question, DBObjectiveQuestionEntity.class).save();
        }
    }

    /**
     * Copies a server row into the given table class through its JSON form (same field names).
     */
    static <T> T toEntity(Object row, Class<T> type) {
        if (type.isInstance(row)) {
            return type.cast(row);
        }
        return JsonUtils.fromJson(JsonUtils.toJson(row), type);
    }
}
