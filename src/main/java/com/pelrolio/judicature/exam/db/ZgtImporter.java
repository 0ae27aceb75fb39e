package com.pelrolio.judicature.exam.db;

import com.google.gson.JsonParser;
import com.pelrolio.judicature.exam.entity.dbEntity.DBSubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.utils.JsonUtils;

import java.util.List;

/**
 * 保存主观题更新到本地: each question is kept as JSON under its id, as the subjective screens read it.
 */
public class ZgtImporter {

    public static void save(List<?> questions) {
        for (Object question : questions) {
            String json = JsonUtils.toJson(question);
            DBSubjectiveQuestionEntity entity = new DBSubjectiveQuestionEntity();
            entity.setId(new JsonParser().parse(json).getAsJsonObject().get("id").getAsString());
            entity.setDataJson(json);
            entity.save();
        }
    }
}
