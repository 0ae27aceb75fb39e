/*
 * Maps DBLawEntryEntity objects to and from rows of the DBLawEntryEntity SQLite table through
 * DBFlow's ModelAdapter hooks. Six columns are declared once as Property constants, and every SQL
 * string, binding method and cursor read handles them in the same order: id, lev, title, content,
 * isCollection, userAnswer. Rows are keyed on id alone, so exists, delete and update all match on
 * the model's current id.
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

public final class DBLawEntryEntity_Table extends ModelAdapter<DBLawEntryEntity> {
  /**
   * Primary Key
   */
  public static final Property<String> id = new Property<String>(DBLawEntryEntity.class, "id");

  public static final Property<Integer> lev = new Property<Integer>(DBLawEntryEntity.class, "lev");

  public static final Property<String> title = new Property<String>(DBLawEntryEntity.class, "title");

  public static final Property<String> content = new Property<String>(DBLawEntryEntity.class, "content");

  public static final Property<Boolean> isCollection = new Property<Boolean>(DBLawEntryEntity.class, "isCollection");

  public static final Property<String> userAnswer = new Property<String>(DBLawEntryEntity.class, "userAnswer");

  /**
   * Returned as-is by getAllColumnProperties, so changing an element of this shared array changes
   * it for every later caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,lev,title,content,isCollection,userAnswer};

  @Override
  public final Property getProperty(String columnName) {
    // A bare name such as id becomes `id` before matching, so quoted and unquoted names both
    // resolve; the match is case-sensitive, so ID reaches the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`lev`": {
        return lev;
      }
      case "`title`": {
        return title;
      }
      case "`content`": {
        return content;
      }
      case "`isCollection`": {
        return isCollection;
      }
      case "`userAnswer`": {
        return userAnswer;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public DBLawEntryEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`DBLawEntryEntity`";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DBLawEntryEntity model,
      int start) {
    // Placeholders are 1-based and shifted by start: with start 0, id fills the first ? and
    // userAnswer the sixth, matching the column list of getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindLong(2 + start, model.getLev());
    statement.bindStringOrNull(3 + start, model.getTitle());
    statement.bindStringOrNull(4 + start, model.getContent());
    // true is stored as 1 and false as 0, the INTEGER form the creation query gives isCollection.
    statement.bindLong(5 + start, model.isCollection() ? 1L : 0L);
    statement.bindStringOrNull(6 + start, model.getUserAnswer());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DBLawEntryEntity model) {
    // The keys carry the same backtick quoting as the SQL strings, and isCollection is again
    // written as 1 or 0 rather than as a Boolean.
    values.put("`id`", model.getId());
    values.put("`lev`", model.getLev());
    values.put("`title`", model.getTitle());
    values.put("`content`", model.getContent());
    values.put("`isCollection`", model.isCollection() ? 1 : 0);
    values.put("`userAnswer`", model.getUserAnswer());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DBLawEntryEntity model) {
    model.setId(cursor.getStringOrDefault("id"));
    model.setLev(cursor.getIntOrDefault("lev"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setContent(cursor.getStringOrDefault("content"));
    // Looked up by index so that a missing column (-1) and a SQL NULL both fall back to false
    // instead of reaching getBoolean.
    int index_isCollection = cursor.getColumnIndex("isCollection");
    if (index_isCollection != -1 && !cursor.isNull(index_isCollection)) {
      model.setCollection(cursor.getBoolean(index_isCollection));
    } else {
      model.setCollection(false);
    }
    model.setUserAnswer(cursor.getStringOrDefault("userAnswer"));
  }

  @Override
  public final boolean exists(DBLawEntryEntity model, DatabaseWrapper wrapper) {
    // Counts the rows that match getPrimaryConditionClause, so only id is compared and the other
    // columns are ignored.
    return SQLite.selectCountOf()
    .from(DBLawEntryEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DBLawEntryEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // id is the only key and rejects NULL with ON CONFLICT FAIL, so inserting a model without an
    // id fails in the database; the other columns accept NULL.
    return "CREATE TABLE IF NOT EXISTS `DBLawEntryEntity`(`id` TEXT NOT NULL ON CONFLICT FAIL, `lev` INTEGER, `title` TEXT, `content` TEXT, `isCollection` INTEGER, `userAnswer` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DBLawEntryEntity`(`id`,`lev`,`title`,`content`,`isCollection`,`userAnswer`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The WHERE placeholder is the seventh parameter, after the six in the SET list.
    return "UPDATE `DBLawEntryEntity` SET `id`=?,`lev`=?,`title`=?,`content`=?,`isCollection`=?,`userAnswer`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DBLawEntryEntity` WHERE `id`=?";
  }

  @Override
  public final Class<DBLawEntryEntity> getModelClass() {
    return DBLawEntryEntity.class;
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DBLawEntryEntity model) {
    // The delete query's only parameter, so the row is chosen by id alone.
    statement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DBLawEntryEntity model) {
    statement.bindStringOrNull(1, model.getId());
    statement.bindLong(2, model.getLev());
    statement.bindStringOrNull(3, model.getTitle());
    statement.bindStringOrNull(4, model.getContent());
    statement.bindLong(5, model.isCollection() ? 1L : 0L);
    statement.bindStringOrNull(6, model.getUserAnswer());
    // Binds the id a second time for the WHERE clause; because both slots read model.getId(), an
    // update only reaches a row whose stored id already equals the model's id.
    statement.bindStringOrNull(7, model.getId());
  }

  @Override
  public final DBLawEntryEntity newInstance() {
    return new DBLawEntryEntity();
  }
}
