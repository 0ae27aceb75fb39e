/*
 * Maps DBQuestionHistoryEntity objects to and from a SQLite table through DBFlow's ModelAdapter
 * contract. The static Property objects name the 25 columns. getProperty resolves a column name to
 * one of them, and ALL_COLUMN_PROPERTIES lists them in table order. Writes pair each SQL string
 * below with a bind method whose placeholder positions must follow that string's column order
 * exactly, and reads go through loadFromCursor by column name. SQLite assigns the id column, so
 * the insert path leaves it out and updateAutoIncrement copies the new key back into the model.
 */
package com.pelrolio.judicature.exam.entity.dbEntity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify.
 */
public final class DBQuestionHistoryEntity_Table extends ModelAdapter<DBQuestionHistoryEntity> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<>(DBQuestionHistoryEntity.class, "id");

  /**
   * Along with zkgType, this is one of the two text columns declared NOT NULL ON CONFLICT FAIL in
   * getCreationQuery, so writing a row with a null userId fails instead of storing it.
   */
  public static final Property<String> userId = new Property<>(DBQuestionHistoryEntity.class, "userId");

  public static final Property<String> zkgType = new Property<>(DBQuestionHistoryEntity.class, "zkgType");

  public static final Property<String> questionType = new Property<>(DBQuestionHistoryEntity.class, "questionType");

  public static final Property<String> correctType = new Property<>(DBQuestionHistoryEntity.class, "correctType");

  public static final Property<String> qtype = new Property<>(DBQuestionHistoryEntity.class, "qtype");

  public static final Property<String> year = new Property<>(DBQuestionHistoryEntity.class, "year");

  public static final Property<String> law = new Property<>(DBQuestionHistoryEntity.class, "law");

  public static final Property<String> chapter = new Property<>(DBQuestionHistoryEntity.class, "chapter");

  public static final Property<String> groupId = new Property<>(DBQuestionHistoryEntity.class, "groupId");

  public static final Property<Integer> position = new Property<>(DBQuestionHistoryEntity.class, "position");

  public static final Property<Integer> size = new Property<>(DBQuestionHistoryEntity.class, "size");

  /**
   * Declared Long and stored as an INTEGER column, so it is bound with bindLong and read back with
   * getLongOrDefault.
   */
  public static final Property<Long> timeStamp = new Property<>(DBQuestionHistoryEntity.class, "timeStamp");

  public static final Property<String> exerciseId = new Property<>(DBQuestionHistoryEntity.class, "exerciseId");

  public static final Property<String> homeShowName = new Property<>(DBQuestionHistoryEntity.class, "homeShowName");

  public static final Property<String> questionIdJson = new Property<>(DBQuestionHistoryEntity.class, "questionIdJson");

  public static final Property<String> zjmcRequestJson = new Property<>(DBQuestionHistoryEntity.class, "zjmcRequestJson");

  public static final Property<String> wrmkRequestJson = new Property<>(DBQuestionHistoryEntity.class, "wrmkRequestJson");

  public static final Property<String> vipPlanId = new Property<>(DBQuestionHistoryEntity.class, "vipPlanId");

  public static final Property<String> vipPlanType = new Property<>(DBQuestionHistoryEntity.class, "vipPlanType");

  public static final Property<String> vipParamsJson = new Property<>(DBQuestionHistoryEntity.class, "vipParamsJson");

  public static final Property<String> volumeId = new Property<>(DBQuestionHistoryEntity.class, "volumeId");

  public static final Property<String> spare1 = new Property<>(DBQuestionHistoryEntity.class, "spare1");

  public static final Property<String> spare2 = new Property<>(DBQuestionHistoryEntity.class, "spare2");

  public static final Property<String> spare3 = new Property<>(DBQuestionHistoryEntity.class, "spare3");

  /**
   * The order here is id first, then the same order as the CREATE TABLE column list; adding a
   * column means adding it here, in getProperty, in every bind method, in loadFromCursor and in
   * all SQL strings.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, userId,zkgType,questionType,correctType,qtype,year,law,chapter,groupId,position,size,timeStamp,exerciseId,homeShowName,questionIdJson,zjmcRequestJson,wrmkRequestJson,vipPlanId,vipPlanType,vipParamsJson,volumeId,spare1,spare2,spare3};

  /**
   * The definition is handed to the ModelAdapter base, which ties this adapter to its database.
   */
  public DBQuestionHistoryEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "userId" and "`userId`" become
    // "`userId`" and match the same case.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`userId`": {
        return userId;
      }
      case "`zkgType`": {
        return zkgType;
      }
      case "`questionType`": {
        return questionType;
      }
      case "`correctType`": {
        return correctType;
      }
      case "`qtype`": {
        return qtype;
      }
      case "`year`": {
        return year;
      }
      case "`law`": {
        return law;
      }
      case "`chapter`": {
        return chapter;
      }
      case "`groupId`": {
        return groupId;
      }
      case "`position`": {
        return position;
      }
      case "`size`": {
        return size;
      }
      case "`timeStamp`": {
        return timeStamp;
      }
      case "`exerciseId`": {
        return exerciseId;
      }
      case "`homeShowName`": {
        return homeShowName;
      }
      case "`questionIdJson`": {
        return questionIdJson;
      }
      case "`zjmcRequestJson`": {
        return zjmcRequestJson;
      }
      case "`wrmkRequestJson`": {
        return wrmkRequestJson;
      }
      case "`vipPlanId`": {
        return vipPlanId;
      }
      case "`vipPlanType`": {
        return vipPlanType;
      }
      case "`vipParamsJson`": {
        return vipParamsJson;
      }
      case "`volumeId`": {
        return volumeId;
      }
      case "`spare1`": {
        return spare1;
      }
      case "`spare2`": {
        return spare2;
      }
      case "`spare3`": {
        return spare3;
      }
      // String switches are case-sensitive, so a name that differs only in case, such as "UserId",
      // also ends up here and throws.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(DBQuestionHistoryEntity model, Number id) {
    // The key arrives as a Number and is narrowed with intValue, because the model stores id as an
    // int; a value above Integer.MAX_VALUE would wrap.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(DBQuestionHistoryEntity model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getTableName() {
    // Backticks are included because the name is used as-is in SQL, matching the quoting in the
    // statement strings below.
    return "`DBQuestionHistoryEntity`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // The shared static array is returned itself, not a copy, so a caller that writes into it
    // changes it for every other caller.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, DBQuestionHistoryEntity model) {
    // id is left out so SQLite assigns it on insert; keys use the backtick-quoted column names.
    contentValues.put("`userId`", model.getUserId());
    contentValues.put("`zkgType`", model.getZkgType());
    contentValues.put("`questionType`", model.getQuestionType());
    contentValues.put("`correctType`", model.getCorrectType());
    contentValues.put("`qtype`", model.getQtype());
    contentValues.put("`year`", model.getYear());
    contentValues.put("`law`", model.getLaw());
    contentValues.put("`chapter`", model.getChapter());
    contentValues.put("`groupId`", model.getGroupId());
    contentValues.put("`position`", model.getPosition());
    contentValues.put("`size`", model.getSize());
    contentValues.put("`timeStamp`", model.getTimeStamp());
    contentValues.put("`exerciseId`", model.getExerciseId());
    contentValues.put("`homeShowName`", model.getHomeShowName());
    contentValues.put("`questionIdJson`", model.getQuestionIdJson());
    contentValues.put("`zjmcRequestJson`", model.getZjmcRequestJson());
    contentValues.put("`wrmkRequestJson`", model.getWrmkRequestJson());
    contentValues.put("`vipPlanId`", model.getVipPlanId());
    contentValues.put("`vipPlanType`", model.getVipPlanType());
    contentValues.put("`vipParamsJson`", model.getVipParamsJson());
    contentValues.put("`volumeId`", model.getVolumeId());
    contentValues.put("`spare1`", model.getSpare1());
    contentValues.put("`spare2`", model.getSpare2());
    contentValues.put("`spare3`", model.getSpare3());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DBQuestionHistoryEntity model, int start) {
    // Each placeholder index is offset by start. With start 0 the values fill placeholders 1 to 24
    // of getInsertStatementQuery. bindToStatement passes 1, so userId moves from 1+0=1 to 1+1=2
    // and spare3 from 24 to 25, leaving placeholder 1 for id in getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getZkgType());
    statement.bindStringOrNull(3 + start, model.getQuestionType());
    statement.bindStringOrNull(4 + start, model.getCorrectType());
    statement.bindStringOrNull(5 + start, model.getQtype());
    statement.bindStringOrNull(6 + start, model.getYear());
    statement.bindStringOrNull(7 + start, model.getLaw());
    statement.bindStringOrNull(8 + start, model.getChapter());
    statement.bindStringOrNull(9 + start, model.getGroupId());
    // position, size and timeStamp go through bindLong, so a number is always bound here and these
    // nullable columns never receive NULL from this path.
    statement.bindLong(10 + start, model.getPosition());
    statement.bindLong(11 + start, model.getSize());
    statement.bindLong(12 + start, model.getTimeStamp());
    statement.bindStringOrNull(13 + start, model.getExerciseId());
    statement.bindStringOrNull(14 + start, model.getHomeShowName());
    statement.bindStringOrNull(15 + start, model.getQuestionIdJson());
    statement.bindStringOrNull(16 + start, model.getZjmcRequestJson());
    statement.bindStringOrNull(17 + start, model.getWrmkRequestJson());
    statement.bindStringOrNull(18 + start, model.getVipPlanId());
    statement.bindStringOrNull(19 + start, model.getVipPlanType());
    statement.bindStringOrNull(20 + start, model.getVipParamsJson());
    statement.bindStringOrNull(21 + start, model.getVolumeId());
    statement.bindStringOrNull(22 + start, model.getSpare1());
    statement.bindStringOrNull(23 + start, model.getSpare2());
    statement.bindStringOrNull(24 + start, model.getSpare3());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DBQuestionHistoryEntity model) {
    // id takes placeholder 1; the call below with start 1 shifts the other 24 columns to
    // placeholders 2 to 25.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DBQuestionHistoryEntity model) {
    // The 25 SET placeholders follow getUpdateStatementQuery's column order, and id is bound again
    // at 26 for the WHERE clause. Both use the same value, so the row keeps its key.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getZkgType());
    statement.bindStringOrNull(4, model.getQuestionType());
    statement.bindStringOrNull(5, model.getCorrectType());
    statement.bindStringOrNull(6, model.getQtype());
    statement.bindStringOrNull(7, model.getYear());
    statement.bindStringOrNull(8, model.getLaw());
    statement.bindStringOrNull(9, model.getChapter());
    statement.bindStringOrNull(10, model.getGroupId());
    statement.bindLong(11, model.getPosition());
    statement.bindLong(12, model.getSize());
    statement.bindLong(13, model.getTimeStamp());
    statement.bindStringOrNull(14, model.getExerciseId());
    statement.bindStringOrNull(15, model.getHomeShowName());
    statement.bindStringOrNull(16, model.getQuestionIdJson());
    statement.bindStringOrNull(17, model.getZjmcRequestJson());
    statement.bindStringOrNull(18, model.getWrmkRequestJson());
    statement.bindStringOrNull(19, model.getVipPlanId());
    statement.bindStringOrNull(20, model.getVipPlanType());
    statement.bindStringOrNull(21, model.getVipParamsJson());
    statement.bindStringOrNull(22, model.getVolumeId());
    statement.bindStringOrNull(23, model.getSpare1());
    statement.bindStringOrNull(24, model.getSpare2());
    statement.bindStringOrNull(25, model.getSpare3());
    statement.bindLong(26, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DBQuestionHistoryEntity model) {
    // getDeleteStatementQuery has a single placeholder, the id in its WHERE clause.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, DBQuestionHistoryEntity model) {
    // Unlike bindToInsertValues, this includes id, so the values can address or rewrite an
    // existing row.
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final boolean exists(DBQuestionHistoryEntity model, DatabaseWrapper wrapper) {
    // The && short-circuits, so an id of 0 or below counts as not stored without any query.
    // Otherwise a count query filtered by getPrimaryConditionClause checks whether a row with that
    // id is present. For example, id 0 returns false at once, and id 7 runs a query for `id`=7.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(DBQuestionHistoryEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DBQuestionHistoryEntity model) {
    // The key is the single id column, so the clause is the one condition `id` = model id; exists
    // uses it.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this safe to run on every start, but it also leaves an existing table's
    // columns unchanged. Only id, userId and zkgType are NOT NULL; the rest accept NULL.
    return "CREATE TABLE IF NOT EXISTS `DBQuestionHistoryEntity`(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ON CONFLICT FAIL, `userId` TEXT NOT NULL ON CONFLICT FAIL, `zkgType` TEXT NOT NULL ON CONFLICT FAIL, `questionType` TEXT, `correctType` TEXT, `qtype` TEXT, `year` TEXT, `law` TEXT, `chapter` TEXT, `groupId` TEXT, `position` INTEGER, `size` INTEGER, `timeStamp` INTEGER, `exerciseId` TEXT, `homeShowName` TEXT, `questionIdJson` TEXT, `zjmcRequestJson` TEXT, `wrmkRequestJson` TEXT, `vipPlanId` TEXT, `vipPlanType` TEXT, `vipParamsJson` TEXT, `volumeId` TEXT, `spare1` TEXT, `spare2` TEXT, `spare3` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // This has 24 placeholders and no id column, which matches bindToInsertStatement called with
    // start 0, so SQLite assigns the key.
    return "INSERT INTO `DBQuestionHistoryEntity`(`userId`,`zkgType`,`questionType`,`correctType`,`qtype`,`year`,`law`,`chapter`,`groupId`,`position`,`size`,`timeStamp`,`exerciseId`,`homeShowName`,`questionIdJson`,`zjmcRequestJson`,`wrmkRequestJson`,`vipPlanId`,`vipPlanType`,`vipParamsJson`,`volumeId`,`spare1`,`spare2`,`spare3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This adds id at the front, giving 25 placeholders, which matches bindToStatement's layout.
    return "INSERT INTO `DBQuestionHistoryEntity`(`id`,`userId`,`zkgType`,`questionType`,`correctType`,`qtype`,`year`,`law`,`chapter`,`groupId`,`position`,`size`,`timeStamp`,`exerciseId`,`homeShowName`,`questionIdJson`,`zjmcRequestJson`,`wrmkRequestJson`,`vipPlanId`,`vipPlanType`,`vipParamsJson`,`volumeId`,`spare1`,`spare2`,`spare3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Placeholder 26 is the WHERE id; bindToUpdateStatement fills all 26 in this order.
    return "UPDATE `DBQuestionHistoryEntity` SET `id`=?,`userId`=?,`zkgType`=?,`questionType`=?,`correctType`=?,`qtype`=?,`year`=?,`law`=?,`chapter`=?,`groupId`=?,`position`=?,`size`=?,`timeStamp`=?,`exerciseId`=?,`homeShowName`=?,`questionIdJson`=?,`zjmcRequestJson`=?,`wrmkRequestJson`=?,`vipPlanId`=?,`vipPlanType`=?,`vipParamsJson`=?,`volumeId`=?,`spare1`=?,`spare2`=?,`spare3`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DBQuestionHistoryEntity` WHERE `id`=?";
  }

  @Override
  public final DBQuestionHistoryEntity newInstance() {
    // loadFromCursor fills this blank instance when rows are read, so the entity needs a
    // no-argument constructor.
    return new DBQuestionHistoryEntity();
  }

  @Override
  public final ModelSaver<DBQuestionHistoryEntity> createSingleModelSaver() {
    // The auto-increment saver inserts with the id-less statement and then passes the generated
    // key to updateAutoIncrement.
    return new AutoIncrementModelSaver<DBQuestionHistoryEntity>();
  }

  @Override
  public final Class<DBQuestionHistoryEntity> getModelClass() {
    return DBQuestionHistoryEntity.class;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DBQuestionHistoryEntity model) {
    // Columns are looked up by name, so order matters less here than in the bind methods. A NULL
    // numeric column becomes 0 and a NULL text column becomes null.
    model.setId(cursor.getIntOrDefault("id"));
    model.setUserId(cursor.getStringOrDefault("userId"));
    model.setZkgType(cursor.getStringOrDefault("zkgType"));
    model.setQuestionType(cursor.getStringOrDefault("questionType"));
    model.setCorrectType(cursor.getStringOrDefault("correctType"));
    model.setQtype(cursor.getStringOrDefault("qtype"));
    model.setYear(cursor.getStringOrDefault("year"));
    model.setLaw(cursor.getStringOrDefault("law"));
    model.setChapter(cursor.getStringOrDefault("chapter"));
    model.setGroupId(cursor.getStringOrDefault("groupId"));
    model.setPosition(cursor.getIntOrDefault("position"));
    model.setSize(cursor.getIntOrDefault("size"));
    model.setTimeStamp(cursor.getLongOrDefault("timeStamp"));
    model.setExerciseId(cursor.getStringOrDefault("exerciseId"));
    model.setHomeShowName(cursor.getStringOrDefault("homeShowName"));
    model.setQuestionIdJson(cursor.getStringOrDefault("questionIdJson"));
    model.setZjmcRequestJson(cursor.getStringOrDefault("zjmcRequestJson"));
    model.setWrmkRequestJson(cursor.getStringOrDefault("wrmkRequestJson"));
    model.setVipPlanId(cursor.getStringOrDefault("vipPlanId"));
    model.setVipPlanType(cursor.getStringOrDefault("vipPlanType"));
    model.setVipParamsJson(cursor.getStringOrDefault("vipParamsJson"));
    model.setVolumeId(cursor.getStringOrDefault("volumeId"));
    model.setSpare1(cursor.getStringOrDefault("spare1"));
    model.setSpare2(cursor.getStringOrDefault("spare2"));
    model.setSpare3(cursor.getStringOrDefault("spare3"));
  }
}
