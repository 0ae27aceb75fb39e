/*
 * Maps ZanTongwenEntity objects to the SQLite table ZanTongwenEntity through DBFlow's
 * ModelAdapter. The table's primary key is made of four columns (tieziId, contentId, userId,
 * type), while time is an ordinary column. Each bind method fills the positional placeholders of
 * one SQL string further down, so bind positions must stay in the same order as the columns in
 * those strings. exists and getPrimaryConditionClause find a row by those same four key values.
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

public final class ZanTongwenEntity_Table extends ModelAdapter<ZanTongwenEntity> {
  /**
   * Typed column handles used to build query conditions such as tieziId.eq(value).
   */
  public static final Property<String> tieziId = new Property<String>(ZanTongwenEntity.class, "tieziId");

  public static final Property<String> contentId = new Property<String>(ZanTongwenEntity.class, "contentId");

  public static final Property<String> userId = new Property<String>(ZanTongwenEntity.class, "userId");

  public static final Property<Integer> type = new Property<Integer>(ZanTongwenEntity.class, "type");

  public static final Property<Long> time = new Property<Long>(ZanTongwenEntity.class, "time");

  /**
   * Listed in the same order as the columns in the create and insert statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tieziId,contentId,userId,type,time};

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "type" and "`type`" match below; any
    // other name throws IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`tieziId`": {
        return tieziId;
      }
      case "`contentId`": {
        return contentId;
      }
      case "`userId`": {
        return userId;
      }
      case "`type`": {
        return type;
      }
      case "`time`": {
        return time;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ZanTongwenEntity model) {
    // Binds only the four key columns, at positions 1 to 4, to match the WHERE clause of the
    // delete query; time is not part of the key and is not bound.
    statement.bindStringOrNull(1,model.getTieziId());
    statement.bindStringOrNull(2,model.getContentId());
    statement.bindStringOrNull(3,model.getUserId());
    statement.bindLong(4,model.getType());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ZanTongwenEntity model,
      int start) {
    // start shifts every position: with start 0 the values fill positions 1 to 5, in the same
    // order as VALUES (?,?,?,?,?).
    statement.bindStringOrNull(1 + start,model.getTieziId());
    statement.bindStringOrNull(2 + start,model.getContentId());
    statement.bindStringOrNull(3 + start,model.getUserId());
    statement.bindLong(4 + start,model.getType());
    statement.bindLong(5 + start,model.getTime());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ZanTongwenEntity model) {
    // Keys keep their backticks, the same quoted column names used in the SQL strings.
    values.put("`tieziId`",model.getTieziId());
    values.put("`contentId`",model.getContentId());
    values.put("`userId`",model.getUserId());
    values.put("`type`",model.getType());
    values.put("`time`",model.getTime());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ZanTongwenEntity model) {
    // Positions 1 to 5 fill the SET list and positions 6 to 9 repeat the key values for the WHERE
    // clause. Because WHERE uses the model's current values, changing a key field before an update
    // targets a row with the new key, not the old row.
    statement.bindStringOrNull(1,model.getTieziId());
    statement.bindStringOrNull(2,model.getContentId());
    statement.bindStringOrNull(3,model.getUserId());
    statement.bindLong(4,model.getType());
    statement.bindLong(5,model.getTime());
    statement.bindStringOrNull(6,model.getTieziId());
    statement.bindStringOrNull(7,model.getContentId());
    statement.bindStringOrNull(8,model.getUserId());
    statement.bindLong(9,model.getType());
  }

  @Override
  public final boolean exists(ZanTongwenEntity model, DatabaseWrapper wrapper) {
    // Runs a count query limited by the primary-key clause, so the answer depends only on the four
    // key columns and never on time.
    return SQLite.selectCountOf()
    .from(ZanTongwenEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ZanTongwenEntity model) {
    // Joins the four key conditions with AND, so a row matches only when all four are equal.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(tieziId.eq(model.getTieziId()));
    clause.and(contentId.eq(model.getContentId()));
    clause.and(userId.eq(model.getUserId()));
    clause.and(type.eq(model.getType()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ZanTongwenEntity model) {
    // Reads each column by name and falls back to a default when the column is absent or NULL,
    // instead of throwing.
    model.setTieziId(cursor.getStringOrDefault("tieziId"));
    model.setContentId(cursor.getStringOrDefault("contentId"));
    model.setUserId(cursor.getStringOrDefault("userId"));
    model.setType(cursor.getIntOrDefault("type"));
    model.setTime(cursor.getLongOrDefault("time"));
  }

  @Override
  public final ZanTongwenEntity newInstance() {
    return new ZanTongwenEntity();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Class<ZanTongwenEntity> getModelClass() {
    return ZanTongwenEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`ZanTongwenEntity`";
  }

  @Override
  public final String getCreationQuery() {
    // ON CONFLICT FAIL on the NOT NULL key columns makes a statement that writes NULL into any of
    // them fail. time may be NULL.
    return "CREATE TABLE IF NOT EXISTS `ZanTongwenEntity`(`tieziId` TEXT NOT NULL ON CONFLICT FAIL, `contentId` TEXT NOT NULL ON CONFLICT FAIL, `userId` TEXT NOT NULL ON CONFLICT FAIL, `type` INTEGER NOT NULL ON CONFLICT FAIL, `time` INTEGER, PRIMARY KEY(`tieziId`, `contentId`, `userId`, `type`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Column order here must match the bind order in bindToInsertStatement.
    return "INSERT INTO `ZanTongwenEntity`(`tieziId`,`contentId`,`userId`,`type`,`time`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The WHERE part lists the key columns in the same order as positions 6 to 9 in
    // bindToUpdateStatement.
    return "UPDATE `ZanTongwenEntity` SET `tieziId`=?,`contentId`=?,`userId`=?,`type`=?,`time`=? WHERE `tieziId`=? AND `contentId`=? AND `userId`=? AND `type`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The four placeholders match the positions bound in bindToDeleteStatement.
    return "DELETE FROM `ZanTongwenEntity` WHERE `tieziId`=? AND `contentId`=? AND `userId`=? AND `type`=?";
  }

  /**
   * Passes the database definition up to ModelAdapter, which uses it to reach the database that
   * owns this table.
   */
  public ZanTongwenEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
