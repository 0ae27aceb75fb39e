/*
 * Maps rows of `DBSubjectiveQuestionEntity`, keyed by the single text column id, to
 * DBSubjectiveQuestionEntity objects whose whole payload sits in one dataJson string. Insert,
 * update and delete each pair a fixed SQL string with a bind method that fills its placeholders
 * from the model's getters in matching order. Both exists and getPrimaryConditionClause identify a
 * row by id alone.
 */
package com.pelrolio.judicature.exam.entity.dbEntity;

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

public final class DBSubjectiveQuestionEntity_Table extends ModelAdapter<DBSubjectiveQuestionEntity> {
  /**
   * Primary Key
   */
  public static final Property<String> id = new Property<String>(DBSubjectiveQuestionEntity.class, "id");

  public static final Property<String> dataJson = new Property<String>(DBSubjectiveQuestionEntity.class, "dataJson");

  /**
   * Kept in table column order and returned as the same shared array by getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,dataJson};

  @Override
  public final Property getProperty(String columnName) {
    // A bare "dataJson" is quoted to "`dataJson`" before matching. Any name outside these two
    // columns, including a differently cased one, throws.
    final String name = QueryBuilder.quoteIfNeeded(columnName);
    switch (name) {
      case "`id`": {
        return id;
      }
      case "`dataJson`": {
        return dataJson;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public DBSubjectiveQuestionEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Class<DBSubjectiveQuestionEntity> getModelClass() {
    return DBSubjectiveQuestionEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`DBSubjectiveQuestionEntity`";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, DBSubjectiveQuestionEntity model, int start) {
    // start shifts both indexes. With start 0, id fills placeholder 1 and dataJson fills
    // placeholder 2 of getCompiledStatementQuery.
    databaseStatement.bindStringOrNull(1 + start, model.getId());
    databaseStatement.bindStringOrNull(2 + start, model.getDataJson());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, DBSubjectiveQuestionEntity model) {
    // Placeholder 3 is the WHERE id, taken from the current model just like placeholder 1. For id
    // "q1" the statement rewrites row q1, and it cannot move a row to a new id.
    databaseStatement.bindStringOrNull(1, model.getId());
    databaseStatement.bindStringOrNull(2, model.getDataJson());
    databaseStatement.bindStringOrNull(3, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, DBSubjectiveQuestionEntity model) {
    databaseStatement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DBSubjectiveQuestionEntity model) {
    // Keys are backtick-quoted to match the quoted column names used by getProperty.
    values.put("`id`", model.getId());
    values.put("`dataJson`", model.getDataJson());
  }

  @Override
  public final boolean exists(DBSubjectiveQuestionEntity model, DatabaseWrapper wrapper) {
    // Reports whether any row has the model's id.
    return SQLite.selectCountOf().from(DBSubjectiveQuestionEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DBSubjectiveQuestionEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DBSubjectiveQuestionEntity model) {
    // Both values are looked up by column name. An absent or null column falls back to the
    // cursor's default.
    model.setId(cursor.getStringOrDefault("id"));
    model.setDataJson(cursor.getStringOrDefault("dataJson"));
  }

  @Override
  public final String getCreationQuery() {
    // Both columns are NOT NULL, so inserting a null id or dataJson fails with a constraint error
    // rather than storing an empty entry.
    return "CREATE TABLE IF NOT EXISTS `DBSubjectiveQuestionEntity`(`id` TEXT NOT NULL ON CONFLICT FAIL, `dataJson` TEXT NOT NULL ON CONFLICT FAIL, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DBSubjectiveQuestionEntity`(`id`,`dataJson`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DBSubjectiveQuestionEntity` SET `id`=?,`dataJson`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Matches on id only, which as the primary key selects at most one row.
    return "DELETE FROM `DBSubjectiveQuestionEntity` WHERE `id`=?";
  }

  @Override
  public final DBSubjectiveQuestionEntity newInstance() {
    return new DBSubjectiveQuestionEntity();
  }
}
