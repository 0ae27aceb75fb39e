/*
 * Maps SearchPastKeywordEntity objects to and from the `SearchPastKeywordEntity` SQLite table for
 * DBFlow, with one row per keyword. The static Property objects name the two columns, and
 * getProperty resolves a column name back to one of them. The bind methods fill the placeholders
 * of the INSERT, UPDATE and DELETE strings returned further down, in the same column order, and
 * loadFromCursor reads a row back into a model. exists and the delete and update statements all
 * find a row by the keyword alone.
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

public final class SearchPastKeywordEntity_Table extends ModelAdapter<SearchPastKeywordEntity> {
  /**
   * Nullable Long column; the table still rejects a NULL here through its NOT NULL constraint.
   */
  public static final Property<Long> time = new Property<Long>(SearchPastKeywordEntity.class, "time");

  /**
   * Primary Key
   */
  public static final Property<String> keyword = new Property<String>(SearchPastKeywordEntity.class, "keyword");

  /**
   * Order matches the column order used by the INSERT and UPDATE strings and by the bind methods.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{time, keyword};

  @Override
  public final Class<SearchPastKeywordEntity> getModelClass() {
    return SearchPastKeywordEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`SearchPastKeywordEntity`";
  }

  @Override
  public final SearchPastKeywordEntity newInstance() {
    return new SearchPastKeywordEntity();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Normalises the name to the backtick-quoted form the cases expect, so "keyword" and
    // "`keyword`" both resolve; any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`time`":
        return time;

      case "`keyword`":
        return keyword;

      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  public SearchPastKeywordEntity_Table(final DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      SearchPastKeywordEntity model) {
    values.put("`time`", model.getTime());
    values.put("`keyword`", model.getKeyword());
  }

  @Override
  public final void bindToInsertStatement(final DatabaseStatement statement,
      final SearchPastKeywordEntity model, int start) {
    // Pre-increment makes the first placeholder start + 1; with start 0, time binds at 1 and
    // keyword at 2, the 1-based positions of the INSERT string.
    statement.bindNumberOrNull(++start, model.getTime());
    statement.bindStringOrNull(++start, model.getKeyword());
  }

  @Override
  public final void bindToUpdateStatement(final DatabaseStatement statement,
      final SearchPastKeywordEntity model) {
    // Positions 1 and 2 fill the SET list and position 3 fills the WHERE clause.
    statement.bindNumberOrNull(1, model.getTime());
    statement.bindStringOrNull(2, model.getKeyword());
    // The WHERE value is the model's current keyword, the same value written at position 2, so the
    // update only reaches the row already stored under that keyword.
    statement.bindStringOrNull(3, model.getKeyword());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      SearchPastKeywordEntity model) {
    statement.bindStringOrNull(1, model.getKeyword());
  }

  @Override
  public final boolean exists(SearchPastKeywordEntity model, DatabaseWrapper wrapper) {
    // Counts rows matching the model's keyword and reports whether any such row is found.
    return SQLite.selectCountOf()
    .from(SearchPastKeywordEntity.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      SearchPastKeywordEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(keyword.eq(model.getKeyword()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Both columns fail on NULL, and keyword is the primary key, so inserting a keyword already
    // present is rejected by the constraint.
    return "CREATE TABLE IF NOT EXISTS `SearchPastKeywordEntity`(`time` INTEGER NOT NULL ON CONFLICT FAIL, `keyword` TEXT NOT NULL ON CONFLICT FAIL, PRIMARY KEY(`keyword`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SearchPastKeywordEntity model) {
    // Both reads fall back to null when the column is absent or NULL in the cursor.
    model.setTime(cursor.getLongOrDefault("time", null));
    model.setKeyword(cursor.getStringOrDefault("keyword"));
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SearchPastKeywordEntity` WHERE `keyword`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Three placeholders, bound in order by bindToUpdateStatement.
    return "UPDATE `SearchPastKeywordEntity` SET `time`=?,`keyword`=? WHERE `keyword`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SearchPastKeywordEntity`(`time`,`keyword`) VALUES (?,?)";
  }
}
