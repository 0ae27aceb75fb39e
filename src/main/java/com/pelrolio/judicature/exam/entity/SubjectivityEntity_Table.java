/*
 * Maps SubjectivityEntity objects to and from the `SubjectivityEntity` table through DBFlow's
 * ModelAdapter. The table has four TEXT columns, and ids is its primary key. The Property fields
 * feed query building. Each bind method fills a prepared statement whose `?` placeholders follow
 * one of the SQL strings returned at the bottom, so the column order in a bind method must match
 * its query. loadFromCursor reads rows back by column name. getPrimaryConditionClause, exists,
 * update and delete all match rows on ids alone.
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

public final class SubjectivityEntity_Table extends ModelAdapter<SubjectivityEntity> {
  /**
   * Primary-key column. The creation query declares it NOT NULL ON CONFLICT FAIL, so writing a
   * model whose ids is null fails the statement.
   */
  public static final Property<String> ids = new Property<String>(SubjectivityEntity.class, "ids");

  public static final Property<String> type = new Property<String>(SubjectivityEntity.class, "type");

  public static final Property<String> material = new Property<String>(SubjectivityEntity.class, "material");

  public static final Property<String> content = new Property<String>(SubjectivityEntity.class, "content");

  /**
   * Same order as the columns in the creation and insert queries: ids, type, material, content.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {ids,type,material,content};

  @Override
  public final Class<SubjectivityEntity> getModelClass() {
    return SubjectivityEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`SubjectivityEntity`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final SubjectivityEntity newInstance() {
    return new SubjectivityEntity();
  }

  /**
   * Builds the clause `ids = model.getIds()`. Two models with the same ids but different content
   * therefore count as the same row in exists.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(SubjectivityEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ids.eq(model.getIds()));
    return clause;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SubjectivityEntity model) {
    // Keys are backtick-quoted in the same way as the column names in this adapter's SQL.
    values.put("`ids`", model.getIds());
    values.put("`type`", model.getType());
    values.put("`material`", model.getMaterial());
    values.put("`content`", model.getContent());
  }

  /**
   * start shifts every placeholder index, so this row can be bound after earlier parameters. With
   * start 0, ids fills placeholder 1 and content fills placeholder 4 of the insert query.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SubjectivityEntity model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getIds());
    statement.bindStringOrNull(2 + start, model.getType());
    statement.bindStringOrNull(3 + start, model.getMaterial());
    statement.bindStringOrNull(4 + start, model.getContent());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SubjectivityEntity model) {
    // Placeholders 1–4 fill the SET list, and placeholder 5 fills `WHERE ids=?`. As a result ids
    // is bound twice, and the row's key is rewritten with the same value.
    statement.bindStringOrNull(1, model.getIds());
    statement.bindStringOrNull(2, model.getType());
    statement.bindStringOrNull(3, model.getMaterial());
    statement.bindStringOrNull(4, model.getContent());
    statement.bindStringOrNull(5, model.getIds());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SubjectivityEntity model) {
    // Fills the single placeholder of the delete query's `WHERE ids=?`.
    statement.bindStringOrNull(1, model.getIds());
  }

  @Override
  public final boolean exists(SubjectivityEntity model, DatabaseWrapper wrapper) {
    // Runs a count query over the given wrapper, restricted by the same ids-only clause that
    // update and delete use.
    return SQLite.selectCountOf()
    .from(SubjectivityEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SubjectivityEntity model) {
    // Columns are read by name, not by position, so their order in the cursor does not matter.
    model.setIds(cursor.getStringOrDefault("ids"));
    model.setType(cursor.getStringOrDefault("type"));
    model.setMaterial(cursor.getStringOrDefault("material"));
    model.setContent(cursor.getStringOrDefault("content"));
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so "ids" and "`ids`" both reach the first case.
    // Any other name throws.
    final String quoteIfNeeded = QueryBuilder.quoteIfNeeded(name);
    switch(quoteIfNeeded) {
      case "`ids`": {
        return ids;
      }
      case "`type`": {
        return type;
      }
      case "`material`": {
        return material;
      }
      case "`content`": {
        return content;
      }
      default:
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SubjectivityEntity`(`ids` TEXT NOT NULL ON CONFLICT FAIL, `type` TEXT, `material` TEXT, `content` TEXT, PRIMARY KEY(`ids`))";
  }

  /**
   * The database definition is passed straight to ModelAdapter, which owns it.
   */
  public SubjectivityEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SubjectivityEntity`(`ids`,`type`,`material`,`content`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Every column is rewritten on update, including ids, so a model with null fields overwrites
    // stored values with NULL.
    return "UPDATE `SubjectivityEntity` SET `ids`=?,`type`=?,`material`=?,`content`=? WHERE `ids`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SubjectivityEntity` WHERE `ids`=?";
  }
}
