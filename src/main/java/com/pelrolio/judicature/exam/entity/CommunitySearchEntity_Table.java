/*
 * Maps CommunitySearchEntity to a SQLite table through DBFlow's ModelAdapter, with keyword as a
 * text primary key and time as an integer column. The library calls getCreationQuery to build the
 * table, the three statement queries to prepare insert, update and delete, and the matching bind
 * methods to fill their placeholders. loadFromCursor goes the other way, copying a result row back
 * into a model. Rows are identified only by keyword, so getPrimaryConditionClause, exists, update
 * and delete all key on it.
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

public final class CommunitySearchEntity_Table extends ModelAdapter<CommunitySearchEntity> {
  public static final Property<String> keyword = new Property<String>(CommunitySearchEntity.class, "keyword");

  public static final Property<Long> time = new Property<Long>(CommunitySearchEntity.class, "time");

  /**
   * Each Property names the model class and its column. This array lists them in the same order as
   * the insert placeholders.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{keyword,time};

  public CommunitySearchEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CommunitySearchEntity> getModelClass() {
    return CommunitySearchEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`CommunitySearchEntity`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quotes the name first, so both keyword and `keyword` match the backticked cases; any other
    // name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`keyword`": {
        return keyword;
      }
      case "`time`": {
        return time;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    // NOT NULL ON CONFLICT FAIL rejects a row whose keyword is null. PRIMARY KEY on keyword means
    // a table holds at most one row per keyword.
    return "CREATE TABLE IF NOT EXISTS `CommunitySearchEntity`(`keyword` TEXT NOT NULL ON CONFLICT FAIL, `time` INTEGER NOT NULL ON CONFLICT FAIL, PRIMARY KEY(`keyword`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CommunitySearchEntity`(`keyword`,`time`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CommunitySearchEntity` SET `keyword`=?,`time`=? WHERE `keyword`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CommunitySearchEntity` WHERE `keyword`=?";
  }

  @Override
  public final CommunitySearchEntity newInstance() {
    return new CommunitySearchEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      CommunitySearchEntity model, int start) {
    // Positions are offset by start: with start 0, keyword binds to placeholder 1 and time to 2.
    // bindStringOrNull binds SQL NULL when the keyword is null.
    sqLiteStatement.bindStringOrNull(start + 1, model.getKeyword());
    sqLiteStatement.bindLong(start + 2, model.getTime());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CommunitySearchEntity model) {
    values.put("`keyword`", model.getKeyword());
    values.put("`time`", model.getTime());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      CommunitySearchEntity model) {
    // Placeholders 1 and 2 fill the SET values and 3 fills the WHERE keyword, matching the order
    // in getUpdateStatementQuery.
    sqLiteStatement.bindStringOrNull(1, model.getKeyword());
    sqLiteStatement.bindLong(2, model.getTime());
    sqLiteStatement.bindStringOrNull(3, model.getKeyword());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      CommunitySearchEntity model) {
    sqLiteStatement.bindStringOrNull(1, model.getKeyword());
  }

  @Override
  public final boolean exists(CommunitySearchEntity model, DatabaseWrapper wrapper) {
    // Counts rows matching the model's keyword and reports whether any exist, which DBFlow can use
    // to choose between insert and update.
    return SQLite.selectCountOf()
    .from(CommunitySearchEntity.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CommunitySearchEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(keyword.eq(model.getKeyword()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CommunitySearchEntity model) {
    // The OrDefault reads fall back to the library default when the column is missing or null,
    // instead of failing.
    model.setKeyword(cursor.getStringOrDefault("keyword"));
    model.setTime(cursor.getLongOrDefault("time"));
  }
}
