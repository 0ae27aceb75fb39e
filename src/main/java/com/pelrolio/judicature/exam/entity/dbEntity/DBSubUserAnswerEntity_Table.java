/*
 * Maps answer rows between DBSubUserAnswerEntity objects and the SQLite table
 * `DBSubUserAnswerEntity`. The table's key is the four columns QType, BigTid, SmallTid and
 * correctType together, and userAnswer is the only non-key column. Each SQL string fixes a
 * placeholder order, and the matching bind method fills those placeholders from the model's
 * getters in that same order, so the string and its bind method must change together.
 * getPrimaryConditionClause builds the four-column key match that exists relies on, and
 * loadFromCursor fills a fresh newInstance object by column name.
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

public final class DBSubUserAnswerEntity_Table extends ModelAdapter<DBSubUserAnswerEntity> {
  /**
   * Primary Key
   */
  public static final Property<String> QType = new Property<String>(DBSubUserAnswerEntity.class, "QType");

  /**
   * Primary Key
   */
  public static final Property<String> BigTid = new Property<String>(DBSubUserAnswerEntity.class, "BigTid");

  /**
   * Primary Key
   */
  public static final Property<String> SmallTid = new Property<String>(DBSubUserAnswerEntity.class, "SmallTid");

  /**
   * Primary Key
   */
  public static final Property<String> correctType = new Property<String>(DBSubUserAnswerEntity.class, "correctType");

  public static final Property<String> userAnswer = new Property<String>(DBSubUserAnswerEntity.class, "userAnswer");

  /**
   * Listed in table column order. getAllColumnProperties returns this same static array, so
   * callers share it and must not modify it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QType,BigTid,SmallTid,correctType,userAnswer};

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "correctType" and "`correctType`" both
    // reach the `correctType` case. The switch is case-sensitive, so "qtype" falls to the default
    // and throws.
    final String name = QueryBuilder.quoteIfNeeded(columnName);
    switch (name) {
      case "`QType`": {
        return QType;
      }
      case "`BigTid`": {
        return BigTid;
      }
      case "`SmallTid`": {
        return SmallTid;
      }
      case "`correctType`": {
        return correctType;
      }
      case "`userAnswer`": {
        return userAnswer;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public DBSubUserAnswerEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Class<DBSubUserAnswerEntity> getModelClass() {
    return DBSubUserAnswerEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`DBSubUserAnswerEntity`";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, DBSubUserAnswerEntity model, int start) {
    // Indexes are 1-based and shifted by start. With start 0, the values fill placeholders 1 to 5
    // of getCompiledStatementQuery in column order. A null getter result binds SQL NULL, which the
    // NOT NULL key columns reject.
    databaseStatement.bindStringOrNull(1 + start, model.getQType());
    databaseStatement.bindStringOrNull(2 + start, model.getBigTid());
    databaseStatement.bindStringOrNull(3 + start, model.getSmallTid());
    databaseStatement.bindStringOrNull(4 + start, model.getCorrectType());
    databaseStatement.bindStringOrNull(5 + start, model.getUserAnswer());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, DBSubUserAnswerEntity model) {
    // Placeholders 1 to 5 are the SET values and 6 to 9 are the WHERE key, and both sets are read
    // from the current model. For QType "a", BigTid "b", SmallTid "c" and correctType "d", the
    // statement rewrites the row keyed a,b,c,d. Changing a key field on the model therefore
    // targets the row with the new key, not the row the model was loaded from.
    databaseStatement.bindStringOrNull(1, model.getQType());
    databaseStatement.bindStringOrNull(2, model.getBigTid());
    databaseStatement.bindStringOrNull(3, model.getSmallTid());
    databaseStatement.bindStringOrNull(4, model.getCorrectType());
    databaseStatement.bindStringOrNull(5, model.getUserAnswer());
    databaseStatement.bindStringOrNull(6, model.getQType());
    databaseStatement.bindStringOrNull(7, model.getBigTid());
    databaseStatement.bindStringOrNull(8, model.getSmallTid());
    databaseStatement.bindStringOrNull(9, model.getCorrectType());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, DBSubUserAnswerEntity model) {
    // Binds the four key values in the order of the WHERE clause in getDeleteStatementQuery.
    databaseStatement.bindStringOrNull(1, model.getQType());
    databaseStatement.bindStringOrNull(2, model.getBigTid());
    databaseStatement.bindStringOrNull(3, model.getSmallTid());
    databaseStatement.bindStringOrNull(4, model.getCorrectType());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DBSubUserAnswerEntity model) {
    // Keys are written backtick-quoted, the same form that getProperty matches.
    values.put("`QType`", model.getQType());
    values.put("`BigTid`", model.getBigTid());
    values.put("`SmallTid`", model.getSmallTid());
    values.put("`correctType`", model.getCorrectType());
    values.put("`userAnswer`", model.getUserAnswer());
  }

  @Override
  public final boolean exists(DBSubUserAnswerEntity model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf().from(DBSubUserAnswerEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DBSubUserAnswerEntity model) {
    // The four terms are joined by AND, so a row matches only when every key column equals the
    // model's value.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(QType.eq(model.getQType()));
    clause.and(BigTid.eq(model.getBigTid()));
    clause.and(SmallTid.eq(model.getSmallTid()));
    clause.and(correctType.eq(model.getCorrectType()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DBSubUserAnswerEntity model) {
    // Columns are looked up by name rather than position, so column order in the cursor does not
    // matter. A missing or null column falls back to the cursor's default instead of throwing.
    model.setQType(cursor.getStringOrDefault("QType"));
    model.setBigTid(cursor.getStringOrDefault("BigTid"));
    model.setSmallTid(cursor.getStringOrDefault("SmallTid"));
    model.setCorrectType(cursor.getStringOrDefault("correctType"));
    model.setUserAnswer(cursor.getStringOrDefault("userAnswer"));
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against an existing table without error. ON CONFLICT FAIL makes
    // a NULL in any key column abort the statement with a constraint error, while userAnswer may
    // stay NULL.
    return "CREATE TABLE IF NOT EXISTS `DBSubUserAnswerEntity`(`QType` TEXT NOT NULL ON CONFLICT FAIL, `BigTid` TEXT NOT NULL ON CONFLICT FAIL, `SmallTid` TEXT NOT NULL ON CONFLICT FAIL, `correctType` TEXT NOT NULL ON CONFLICT FAIL, `userAnswer` TEXT, PRIMARY KEY(`QType`, `BigTid`, `SmallTid`, `correctType`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DBSubUserAnswerEntity`(`QType`,`BigTid`,`SmallTid`,`correctType`,`userAnswer`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Writes all five columns, key columns included, in the order bindToUpdateStatement binds
    // them.
    return "UPDATE `DBSubUserAnswerEntity` SET `QType`=?,`BigTid`=?,`SmallTid`=?,`correctType`=?,`userAnswer`=? WHERE `QType`=? AND `BigTid`=? AND `SmallTid`=? AND `correctType`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DBSubUserAnswerEntity` WHERE `QType`=? AND `BigTid`=? AND `SmallTid`=? AND `correctType`=?";
  }

  @Override
  public final DBSubUserAnswerEntity newInstance() {
    // Returns an empty instance for loadFromCursor to fill.
    return new DBSubUserAnswerEntity();
  }
}
