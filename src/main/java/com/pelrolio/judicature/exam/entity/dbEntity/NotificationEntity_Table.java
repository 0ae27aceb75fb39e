/*
 * Maps notification rows in `NotificationEntity` to NotificationEntity objects keyed by the text
 * id. Six columns flow in one fixed order through ALL_COLUMN_PROPERTIES, the insert and update
 * SQL, and the bind and cursor methods. createDate is the only integer column and takes the long
 * paths (bindLong, getLongOrDefault), while the rest are text. Updates and deletes identify a row
 * by id alone, and exists reuses getPrimaryConditionClause for the same match.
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

public final class NotificationEntity_Table extends ModelAdapter<NotificationEntity> {
  /**
   * Primary Key
   */
  public static final Property<String> id = new Property<String>(NotificationEntity.class, "id");

  public static final Property<String> title = new Property<String>(NotificationEntity.class, "title");

  /**
   * Typed Long to match the INTEGER column declared in getCreationQuery.
   */
  public static final Property<Long> createDate = new Property<Long>(NotificationEntity.class, "createDate");

  public static final Property<String> brief = new Property<String>(NotificationEntity.class, "brief");

  /**
   * Held as text, not a number or boolean, in both the property type and the TEXT column.
   */
  public static final Property<String> isRead = new Property<String>(NotificationEntity.class, "isRead");

  public static final Property<String> spare = new Property<String>(NotificationEntity.class, "spare");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,title,createDate,brief,isRead,spare};

  @Override
  public final Property getProperty(String columnName) {
    // Bare names are quoted before matching, so "createDate" and "`createDate`" return the same
    // property. Unknown or differently cased names throw.
    final String name = QueryBuilder.quoteIfNeeded(columnName);
    switch (name) {
      case "`id`": {
        return id;
      }
      case "`title`": {
        return title;
      }
      case "`createDate`": {
        return createDate;
      }
      case "`brief`": {
        return brief;
      }
      case "`isRead`": {
        return isRead;
      }
      case "`spare`": {
        return spare;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public NotificationEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Class<NotificationEntity> getModelClass() {
    return NotificationEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`NotificationEntity`";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, NotificationEntity model, int start) {
    databaseStatement.bindStringOrNull(1 + start, model.getId());
    databaseStatement.bindStringOrNull(2 + start, model.getTitle());
    // createDate goes through bindLong rather than bindStringOrNull, so it is stored as an
    // INTEGER. The other five columns bind as text or SQL NULL.
    databaseStatement.bindLong(3 + start, model.getCreateDate());
    databaseStatement.bindStringOrNull(4 + start, model.getBrief());
    databaseStatement.bindStringOrNull(5 + start, model.getIsRead());
    databaseStatement.bindStringOrNull(6 + start, model.getSpare());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, NotificationEntity model) {
    // Placeholders 1 to 6 are the SET values and 7 is the WHERE id, all read from the same model.
    // For id "n1" this rewrites every column of row n1, and the id itself cannot change.
    databaseStatement.bindStringOrNull(1, model.getId());
    databaseStatement.bindStringOrNull(2, model.getTitle());
    databaseStatement.bindLong(3, model.getCreateDate());
    databaseStatement.bindStringOrNull(4, model.getBrief());
    databaseStatement.bindStringOrNull(5, model.getIsRead());
    databaseStatement.bindStringOrNull(6, model.getSpare());
    databaseStatement.bindStringOrNull(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, NotificationEntity model) {
    databaseStatement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NotificationEntity model) {
    // Keys are backtick-quoted, the same form getProperty matches. createDate is stored as a long
    // value under its key.
    values.put("`id`", model.getId());
    values.put("`title`", model.getTitle());
    values.put("`createDate`", model.getCreateDate());
    values.put("`brief`", model.getBrief());
    values.put("`isRead`", model.getIsRead());
    values.put("`spare`", model.getSpare());
  }

  @Override
  public final boolean exists(NotificationEntity model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id and reports whether there is at least one.
    return SQLite.selectCountOf().from(NotificationEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NotificationEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NotificationEntity model) {
    // Every column is read by name. createDate uses getLongOrDefault and the others use
    // getStringOrDefault, each falling back to the cursor default when the column is absent or
    // null.
    model.setId(cursor.getStringOrDefault("id"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setCreateDate(cursor.getLongOrDefault("createDate"));
    model.setBrief(cursor.getStringOrDefault("brief"));
    model.setIsRead(cursor.getStringOrDefault("isRead"));
    model.setSpare(cursor.getStringOrDefault("spare"));
  }

  @Override
  public final String getCreationQuery() {
    // Five of the six columns are NOT NULL with ON CONFLICT FAIL, so a null title, brief or isRead
    // aborts the write. spare is the only column that may hold NULL.
    return "CREATE TABLE IF NOT EXISTS `NotificationEntity`(`id` TEXT NOT NULL ON CONFLICT FAIL, `title` TEXT NOT NULL ON CONFLICT FAIL, `createDate` INTEGER NOT NULL ON CONFLICT FAIL, `brief` TEXT NOT NULL ON CONFLICT FAIL, `isRead` TEXT NOT NULL ON CONFLICT FAIL, `spare` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `NotificationEntity`(`id`,`title`,`createDate`,`brief`,`isRead`,`spare`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The column order in SET must stay aligned with bindToUpdateStatement, with id appearing both
    // in SET and as the single WHERE term.
    return "UPDATE `NotificationEntity` SET `id`=?,`title`=?,`createDate`=?,`brief`=?,`isRead`=?,`spare`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Only id is in the WHERE clause, and since it is the primary key, a delete removes at most
    // one row.
    return "DELETE FROM `NotificationEntity` WHERE `id`=?";
  }

  @Override
  public final NotificationEntity newInstance() {
    // Returns an empty notification for loadFromCursor to fill.
    return new NotificationEntity();
  }
}
