/*
 * Maps QuestionForContinue objects to a SQLite table for DBFlow. Nine string columns are bound in
 * one fixed order across the insert, update, delete and cursor-loading methods. The primary key
 * spans six columns: type, userId, year, examPaper, lawId and chapterId. exerciseId,
 * userAnswersJson and title are plain data. Every parameter index in the bind methods must stay in
 * step with the matching SQL string, or values land in the wrong columns.
 */
package com.pelrolio.judicature.exam.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class QuestionForContinue_Table extends ModelAdapter<QuestionForContinue> {
  /**
   * Each static Property names one column and is used to build typed query conditions such as
   * type.eq(value).
   */
  public static final Property<String> type = new Property<>(QuestionForContinue.class, "type");

  public static final Property<String> userId = new Property<>(QuestionForContinue.class, "userId");

  public static final Property<String> exerciseId = new Property<>(QuestionForContinue.class, "exerciseId");

  public static final Property<String> year = new Property<>(QuestionForContinue.class, "year");

  public static final Property<String> examPaper = new Property<>(QuestionForContinue.class, "examPaper");

  public static final Property<String> lawId = new Property<>(QuestionForContinue.class, "lawId");

  public static final Property<String> chapterId = new Property<>(QuestionForContinue.class, "chapterId");

  public static final Property<String> userAnswersJson = new Property<>(QuestionForContinue.class, "userAnswersJson");

  public static final Property<String> title = new Property<>(QuestionForContinue.class, "title");

  /**
   * The array order matches the insert column order, so column positions line up across the
   * adapter.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{type,userId,exerciseId,year,examPaper,lawId,chapterId,userAnswersJson,title};

  @Override
  public final Property getProperty(String columnName) {
    // Backtick-quoting the name first lets both "lawId" and "`lawId`" reach the same case, because
    // each case label is written in quoted form.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`type`": {
        return type;
      }
      case "`userId`": {
        return userId;
      }
      case "`exerciseId`": {
        return exerciseId;
      }
      case "`year`": {
        return year;
      }
      case "`examPaper`": {
        return examPaper;
      }
      case "`lawId`": {
        return lawId;
      }
      case "`chapterId`": {
        return chapterId;
      }
      case "`userAnswersJson`": {
        return userAnswersJson;
      }
      case "`title`": {
        return title;
      }
      default:
      // Unknown names throw instead of returning null, so a mistyped column fails at once.
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getTableName() {
    return "`QuestionForContinue`";
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, QuestionForContinue model) {
    // Only the six key columns are bound, at indices 1 to 6, in the same order as the delete SQL's
    // WHERE clause. exerciseId, userAnswersJson and title play no part in finding the row.
    sqLiteStatement.bindStringOrNull(1 ,model.getType());
    sqLiteStatement.bindStringOrNull(2 ,model.getUserId());
    sqLiteStatement.bindStringOrNull(3 ,model.getYear());
    sqLiteStatement.bindStringOrNull(4 ,model.getExamPaper());
    sqLiteStatement.bindStringOrNull(5 ,model.getLawId());
    sqLiteStatement.bindStringOrNull(6 ,model.getChapterId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, QuestionForContinue model, int start) {
    // start shifts every index so a caller can reserve earlier parameter slots. With start 0, type
    // binds at index 1 and title at index 9.
    sqLiteStatement.bindStringOrNull(1 + start, model.getType());
    sqLiteStatement.bindStringOrNull(2 + start, model.getUserId());
    sqLiteStatement.bindStringOrNull(3 + start, model.getExerciseId());
    sqLiteStatement.bindStringOrNull(4 + start, model.getYear());
    sqLiteStatement.bindStringOrNull(5 + start, model.getExamPaper());
    sqLiteStatement.bindStringOrNull(6 + start, model.getLawId());
    sqLiteStatement.bindStringOrNull(7 + start, model.getChapterId());
    sqLiteStatement.bindStringOrNull(8 + start, model.getUserAnswersJson());
    sqLiteStatement.bindStringOrNull(9 + start, model.getTitle());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqlLiteStatement, QuestionForContinue model) {
    // Indices 1 to 9 fill the SET list and 10 to 15 repeat the key values for the WHERE clause.
    // Both halves come from the same model, so the update only reaches the row whose key already
    // equals the model's current key values. Changing a key field on the model does not move an
    // existing row.
    sqlLiteStatement.bindStringOrNull(1 ,model.getType());
    sqlLiteStatement.bindStringOrNull(2 ,model.getUserId());
    sqlLiteStatement.bindStringOrNull(3 ,model.getExerciseId());
    sqlLiteStatement.bindStringOrNull(4 ,model.getYear());
    sqlLiteStatement.bindStringOrNull(5 ,model.getExamPaper());
    sqlLiteStatement.bindStringOrNull(6 ,model.getLawId());
    sqlLiteStatement.bindStringOrNull(7 ,model.getChapterId());
    sqlLiteStatement.bindStringOrNull(8 ,model.getUserAnswersJson());
    sqlLiteStatement.bindStringOrNull(9 ,model.getTitle());
    sqlLiteStatement.bindStringOrNull(10 ,model.getType());
    sqlLiteStatement.bindStringOrNull(11 ,model.getUserId());
    sqlLiteStatement.bindStringOrNull(12 ,model.getYear());
    sqlLiteStatement.bindStringOrNull(13 ,model.getExamPaper());
    sqlLiteStatement.bindStringOrNull(14 ,model.getLawId());
    sqlLiteStatement.bindStringOrNull(15 ,model.getChapterId());
  }

  @Override
  public final boolean exists(QuestionForContinue model, DatabaseWrapper wrapper) {
    // Counts rows whose six key columns equal the model's values, using the same clause as
    // getPrimaryConditionClause.
    return SQLite.selectCountOf()
    .from(QuestionForContinue.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(QuestionForContinue model) {
    // The clause is an AND of equality tests on the six key columns, the same set used in the
    // delete and update WHERE clauses. exerciseId is left out because it is not part of the key.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(type.eq(model.getType()));
    clause.and(userId.eq(model.getUserId()));
    clause.and(year.eq(model.getYear()));
    clause.and(examPaper.eq(model.getExamPaper()));
    clause.and(lawId.eq(model.getLawId()));
    clause.and(chapterId.eq(model.getChapterId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, QuestionForContinue model) {
    // Columns are looked up by name, so the cursor's column order does not have to match the
    // table's.
    model.setType(cursor.getStringOrDefault("type"));
    model.setUserId(cursor.getStringOrDefault("userId"));
    model.setExerciseId(cursor.getStringOrDefault("exerciseId"));
    model.setYear(cursor.getStringOrDefault("year"));
    model.setExamPaper(cursor.getStringOrDefault("examPaper"));
    model.setLawId(cursor.getStringOrDefault("lawId"));
    model.setChapterId(cursor.getStringOrDefault("chapterId"));
    model.setUserAnswersJson(cursor.getStringOrDefault("userAnswersJson"));
    model.setTitle(cursor.getStringOrDefault("title"));
  }

  @Override
  public final QuestionForContinue newInstance() {
    return new QuestionForContinue();
  }

  @Override
  public final Class<QuestionForContinue> getModelClass() {
    return QuestionForContinue.class;
  }

  @Override
  public final String getCreationQuery() {
    // type, userId, userAnswersJson and title are NOT NULL ON CONFLICT FAIL, so inserting null
    // into any of them makes the statement fail. Because exerciseId is outside the six-column key,
    // two records that differ only in exerciseId share a key. IF NOT EXISTS means editing this
    // string does not change a table that already exists.
    return "CREATE TABLE IF NOT EXISTS `QuestionForContinue`(`type` TEXT NOT NULL ON CONFLICT FAIL, `userId` TEXT NOT NULL ON CONFLICT FAIL, `exerciseId` TEXT, `year` TEXT, `examPaper` TEXT, `lawId` TEXT, `chapterId` TEXT, `userAnswersJson` TEXT NOT NULL ON CONFLICT FAIL, `title` TEXT NOT NULL ON CONFLICT FAIL, PRIMARY KEY(`type`, `userId`, `year`, `examPaper`, `lawId`, `chapterId`))";
  }

  /**
   * The database definition is passed to ModelAdapter, which ties this adapter to that database.
   */
  public QuestionForContinue_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The nine SET placeholders and six WHERE placeholders must match bindToUpdateStatement's
    // indices 1 to 15 in order.
    return "UPDATE `QuestionForContinue` SET `type`=?,`userId`=?,`exerciseId`=?,`year`=?,`examPaper`=?,`lawId`=?,`chapterId`=?,`userAnswersJson`=?,`title`=? WHERE `type`=? AND `userId`=? AND `year`=? AND `examPaper`=? AND `lawId`=? AND `chapterId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The column order here must match bindToInsertStatement and ALL_COLUMN_PROPERTIES.
    return "INSERT INTO `QuestionForContinue`(`type`,`userId`,`exerciseId`,`year`,`examPaper`,`lawId`,`chapterId`,`userAnswersJson`,`title`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The six placeholders line up with bindToDeleteStatement's indices 1 to 6.
    return "DELETE FROM `QuestionForContinue` WHERE `type`=? AND `userId`=? AND `year`=? AND `examPaper`=? AND `lawId`=? AND `chapterId`=?";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, QuestionForContinue model) {
    // Keys are written backtick-quoted, like the names in the SQL strings, and all nine columns
    // are included, key columns too.
    values.put("`type`", model.getType());
    values.put("`userId`", model.getUserId());
    values.put("`exerciseId`", model.getExerciseId());
    values.put("`year`", model.getYear());
    values.put("`examPaper`", model.getExamPaper());
    values.put("`lawId`", model.getLawId());
    values.put("`chapterId`", model.getChapterId());
    values.put("`userAnswersJson`", model.getUserAnswersJson());
    values.put("`title`", model.getTitle());
  }
}
