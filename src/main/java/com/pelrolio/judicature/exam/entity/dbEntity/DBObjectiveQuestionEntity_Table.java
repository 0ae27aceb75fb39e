/*
 * Maps DBObjectiveQuestionEntity objects to and from rows of the SQLite table
 * `DBObjectiveQuestionEntity` through the DBFlow ModelAdapter contract. The static Property fields
 * name each of the 27 columns for typed queries, and getProperty resolves a column name to one of
 * them. The insert, update and delete binders fill the `?` placeholders of the SQL strings
 * returned at the end of the class, position by position in one shared column order.
 * loadFromCursor reads a row back into an entity. The `id` column is the primary key and is what
 * exists, delete and the update WHERE clause match on.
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

public final class DBObjectiveQuestionEntity_Table extends ModelAdapter<DBObjectiveQuestionEntity> {
  /**
   * Primary-key column; getPrimaryConditionClause builds its equality test from this property, so
   * id.eq(...) takes a String.
   */
  public static final Property<String> id = new Property<String>(DBObjectiveQuestionEntity.class, "id");

  public static final Property<String> qtype = new Property<String>(DBObjectiveQuestionEntity.class, "qtype");

  public static final Property<String> optionA = new Property<String>(DBObjectiveQuestionEntity.class, "optionA");

  public static final Property<String> optionB = new Property<String>(DBObjectiveQuestionEntity.class, "optionB");

  public static final Property<String> optionC = new Property<String>(DBObjectiveQuestionEntity.class, "optionC");

  public static final Property<String> optionD = new Property<String>(DBObjectiveQuestionEntity.class, "optionD");

  public static final Property<String> optionAZhiShiDianId = new Property<String>(DBObjectiveQuestionEntity.class, "optionAZhiShiDianId");

  public static final Property<String> optionBZhiShiDianId = new Property<String>(DBObjectiveQuestionEntity.class, "optionBZhiShiDianId");

  public static final Property<String> optionCZhiShiDianId = new Property<String>(DBObjectiveQuestionEntity.class, "optionCZhiShiDianId");

  public static final Property<String> optionDZhiShiDianId = new Property<String>(DBObjectiveQuestionEntity.class, "optionDZhiShiDianId");

  /**
   * Integer column, bound with bindLong and read back with getIntOrDefault, unlike the String
   * columns around it.
   */
  public static final Property<Integer> sort = new Property<Integer>(DBObjectiveQuestionEntity.class, "sort");

  public static final Property<String> difficulty = new Property<String>(DBObjectiveQuestionEntity.class, "difficulty");

  public static final Property<String> type = new Property<String>(DBObjectiveQuestionEntity.class, "type");

  public static final Property<String> ly = new Property<String>(DBObjectiveQuestionEntity.class, "ly");

  public static final Property<String> content = new Property<String>(DBObjectiveQuestionEntity.class, "content");

  public static final Property<String> correctAnswer = new Property<String>(DBObjectiveQuestionEntity.class, "correctAnswer");

  public static final Property<String> questionResolution = new Property<String>(DBObjectiveQuestionEntity.class, "questionResolution");

  public static final Property<String> stuff = new Property<String>(DBObjectiveQuestionEntity.class, "stuff");

  public static final Property<String> stuffId = new Property<String>(DBObjectiveQuestionEntity.class, "stuffId");

  /**
   * Stored as TEXT, not a number, so comparisons on this column in queries are string comparisons.
   */
  public static final Property<String> score = new Property<String>(DBObjectiveQuestionEntity.class, "score");

  public static final Property<String> userAnswer = new Property<String>(DBObjectiveQuestionEntity.class, "userAnswer");

  public static final Property<Integer> answerTime = new Property<Integer>(DBObjectiveQuestionEntity.class, "answerTime");

  /**
   * Boolean columns are stored as INTEGER 0 or 1; see the binders and loadFromCursor for the
   * conversion in each direction.
   */
  public static final Property<Boolean> isCollection = new Property<Boolean>(DBObjectiveQuestionEntity.class, "isCollection");

  public static final Property<Boolean> isSgin = new Property<Boolean>(DBObjectiveQuestionEntity.class, "isSgin");

  public static final Property<String> dtdb = new Property<String>(DBObjectiveQuestionEntity.class, "dtdb");

  public static final Property<String> spjx = new Property<String>(DBObjectiveQuestionEntity.class, "spjx");

  public static final Property<String> status = new Property<String>(DBObjectiveQuestionEntity.class, "status");

  /**
   * Order here matches the column order of getCreationQuery, getCompiledStatementQuery and the
   * bind positions 1 to 27, so keep all of them aligned when a column is added or moved.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,qtype,optionA,optionB,optionC,optionD,optionAZhiShiDianId,optionBZhiShiDianId,optionCZhiShiDianId,optionDZhiShiDianId,sort,difficulty,type,ly,content,correctAnswer,questionResolution,stuff,stuffId,score,userAnswer,answerTime,isCollection,isSgin,dtdb,spjx,status};

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps an unquoted name in backticks, so both "id" and "`id`" reach case
    // "`id`"; the match is case-sensitive.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`qtype`": {
        return qtype;
      }
      case "`optionA`": {
        return optionA;
      }
      case "`optionB`": {
        return optionB;
      }
      case "`optionC`": {
        return optionC;
      }
      case "`optionD`": {
        return optionD;
      }
      case "`optionAZhiShiDianId`": {
        return optionAZhiShiDianId;
      }
      case "`optionBZhiShiDianId`": {
        return optionBZhiShiDianId;
      }
      case "`optionCZhiShiDianId`": {
        return optionCZhiShiDianId;
      }
      case "`optionDZhiShiDianId`": {
        return optionDZhiShiDianId;
      }
      case "`sort`": {
        return sort;
      }
      case "`difficulty`": {
        return difficulty;
      }
      case "`type`": {
        return type;
      }
      case "`ly`": {
        return ly;
      }
      case "`content`": {
        return content;
      }
      case "`correctAnswer`": {
        return correctAnswer;
      }
      case "`questionResolution`": {
        return questionResolution;
      }
      case "`stuff`": {
        return stuff;
      }
      case "`stuffId`": {
        return stuffId;
      }
      case "`score`": {
        return score;
      }
      case "`userAnswer`": {
        return userAnswer;
      }
      case "`answerTime`": {
        return answerTime;
      }
      case "`isCollection`": {
        return isCollection;
      }
      case "`isSgin`": {
        return isSgin;
      }
      case "`dtdb`": {
        return dtdb;
      }
      case "`spjx`": {
        return spjx;
      }
      case "`status`": {
        return status;
      }
      default: {
        // Any name that is not one of the 27 columns, including one differing only in letter case,
        // ends here rather than returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      DBObjectiveQuestionEntity model) {
    // Position 1 is the only placeholder in getDeleteStatementQuery, the `id`=? of its WHERE
    // clause.
    sqLiteStatement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      DBObjectiveQuestionEntity model, int start) {
    // Positions are offset by start so a caller can place these 27 values after its own bound
    // arguments; with start 0, id lands at 1 and status at 27, matching the 27 placeholders of
    // getCompiledStatementQuery. bindStringOrNull writes SQL NULL for a null string, which the NOT
    // NULL ON CONFLICT FAIL rule on id rejects.
    sqLiteStatement.bindStringOrNull(1 + start, model.getId());
    sqLiteStatement.bindStringOrNull(2 + start, model.getQtype());
    sqLiteStatement.bindStringOrNull(3 + start, model.getOptionA());
    sqLiteStatement.bindStringOrNull(4 + start, model.getOptionB());
    sqLiteStatement.bindStringOrNull(5 + start, model.getOptionC());
    sqLiteStatement.bindStringOrNull(6 + start, model.getOptionD());
    sqLiteStatement.bindStringOrNull(7 + start, model.getOptionAZhiShiDianId());
    sqLiteStatement.bindStringOrNull(8 + start, model.getOptionBZhiShiDianId());
    sqLiteStatement.bindStringOrNull(9 + start, model.getOptionCZhiShiDianId());
    sqLiteStatement.bindStringOrNull(10 + start, model.getOptionDZhiShiDianId());
    // sort and answerTime go in as integers, matching their INTEGER columns.
    sqLiteStatement.bindLong(11 + start, model.getSort());
    sqLiteStatement.bindStringOrNull(12 + start, model.getDifficulty());
    sqLiteStatement.bindStringOrNull(13 + start, model.getType());
    sqLiteStatement.bindStringOrNull(14 + start, model.getLy());
    sqLiteStatement.bindStringOrNull(15 + start, model.getContent());
    sqLiteStatement.bindStringOrNull(16 + start, model.getCorrectAnswer());
    sqLiteStatement.bindStringOrNull(17 + start, model.getQuestionResolution());
    sqLiteStatement.bindStringOrNull(18 + start, model.getStuff());
    sqLiteStatement.bindStringOrNull(19 + start, model.getStuffId());
    sqLiteStatement.bindStringOrNull(20 + start, model.getScore());
    sqLiteStatement.bindStringOrNull(21 + start, model.getUserAnswer());
    sqLiteStatement.bindLong(22 + start, model.getAnswerTime());
    // true becomes 1L and false 0L; loadFromCursor turns these back into booleans.
    sqLiteStatement.bindLong(23 + start, model.isCollection() ? 1L : 0L);
    sqLiteStatement.bindLong(24 + start, model.isSgin() ? 1L : 0L);
    sqLiteStatement.bindStringOrNull(25 + start, model.getDtdb());
    sqLiteStatement.bindStringOrNull(26 + start, model.getSpjx());
    sqLiteStatement.bindStringOrNull(27 + start, model.getStatus());
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      DBObjectiveQuestionEntity model) {
    // Keys carry the same backtick quoting as the SQL strings, and each of the 27 columns gets an
    // entry, null values included.
    contentValues.put("`id`", model.getId());
    contentValues.put("`qtype`", model.getQtype());
    contentValues.put("`optionA`", model.getOptionA());
    contentValues.put("`optionB`", model.getOptionB());
    contentValues.put("`optionC`", model.getOptionC());
    contentValues.put("`optionD`", model.getOptionD());
    contentValues.put("`optionAZhiShiDianId`", model.getOptionAZhiShiDianId());
    contentValues.put("`optionBZhiShiDianId`", model.getOptionBZhiShiDianId());
    contentValues.put("`optionCZhiShiDianId`", model.getOptionCZhiShiDianId());
    contentValues.put("`optionDZhiShiDianId`", model.getOptionDZhiShiDianId());
    contentValues.put("`sort`", model.getSort());
    contentValues.put("`difficulty`", model.getDifficulty());
    contentValues.put("`type`", model.getType());
    contentValues.put("`ly`", model.getLy());
    contentValues.put("`content`", model.getContent());
    contentValues.put("`correctAnswer`", model.getCorrectAnswer());
    contentValues.put("`questionResolution`", model.getQuestionResolution());
    contentValues.put("`stuff`", model.getStuff());
    contentValues.put("`stuffId`", model.getStuffId());
    contentValues.put("`score`", model.getScore());
    contentValues.put("`userAnswer`", model.getUserAnswer());
    contentValues.put("`answerTime`", model.getAnswerTime());
    // Booleans are stored as the ints 1 and 0 here too, so rows written this way read back the
    // same as rows written through bindToInsertStatement.
    contentValues.put("`isCollection`", model.isCollection() ? 1 : 0);
    contentValues.put("`isSgin`", model.isSgin() ? 1 : 0);
    contentValues.put("`dtdb`", model.getDtdb());
    contentValues.put("`spjx`", model.getSpjx());
    contentValues.put("`status`", model.getStatus());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      DBObjectiveQuestionEntity model) {
    // Positions 1 to 27 fill the SET list of getUpdateStatementQuery in the same column order as
    // the insert binder, without any start offset.
    sqLiteStatement.bindStringOrNull(1, model.getId());
    sqLiteStatement.bindStringOrNull(2, model.getQtype());
    sqLiteStatement.bindStringOrNull(3, model.getOptionA());
    sqLiteStatement.bindStringOrNull(4, model.getOptionB());
    sqLiteStatement.bindStringOrNull(5, model.getOptionC());
    sqLiteStatement.bindStringOrNull(6, model.getOptionD());
    sqLiteStatement.bindStringOrNull(7, model.getOptionAZhiShiDianId());
    sqLiteStatement.bindStringOrNull(8, model.getOptionBZhiShiDianId());
    sqLiteStatement.bindStringOrNull(9, model.getOptionCZhiShiDianId());
    sqLiteStatement.bindStringOrNull(10, model.getOptionDZhiShiDianId());
    sqLiteStatement.bindLong(11, model.getSort());
    sqLiteStatement.bindStringOrNull(12, model.getDifficulty());
    sqLiteStatement.bindStringOrNull(13, model.getType());
    sqLiteStatement.bindStringOrNull(14, model.getLy());
    sqLiteStatement.bindStringOrNull(15, model.getContent());
    sqLiteStatement.bindStringOrNull(16, model.getCorrectAnswer());
    sqLiteStatement.bindStringOrNull(17, model.getQuestionResolution());
    sqLiteStatement.bindStringOrNull(18, model.getStuff());
    sqLiteStatement.bindStringOrNull(19, model.getStuffId());
    sqLiteStatement.bindStringOrNull(20, model.getScore());
    sqLiteStatement.bindStringOrNull(21, model.getUserAnswer());
    sqLiteStatement.bindLong(22, model.getAnswerTime());
    sqLiteStatement.bindLong(23, model.isCollection() ? 1L : 0L);
    sqLiteStatement.bindLong(24, model.isSgin() ? 1L : 0L);
    sqLiteStatement.bindStringOrNull(25, model.getDtdb());
    sqLiteStatement.bindStringOrNull(26, model.getSpjx());
    sqLiteStatement.bindStringOrNull(27, model.getStatus());
    // Position 28 fills the WHERE `id`=? placeholder with the model's current id, so for id "q1"
    // the statement becomes SET `id`='q1', … WHERE `id`='q1': the row matching the model's id is
    // rewritten and its key value is written back unchanged.
    sqLiteStatement.bindStringOrNull(28, model.getId());
  }

  @Override
  public final boolean exists(DBObjectiveQuestionEntity model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id and reports whether that count is above zero, so
    // it answers true when a row with this key is already stored.
    return SQLite.selectCountOf()
    .from(DBObjectiveQuestionEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DBObjectiveQuestionEntity model) {
    // The clause holds a single condition because id is the sole primary-key column; delete and
    // update match rows the same way.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DBObjectiveQuestionEntity model) {
    // getStringOrDefault gives null when the column is absent from the cursor or holds NULL, so a
    // partial projection leaves the unselected String fields null.
    model.setId(cursor.getStringOrDefault("id"));
    model.setQtype(cursor.getStringOrDefault("qtype"));
    model.setOptionA(cursor.getStringOrDefault("optionA"));
    model.setOptionB(cursor.getStringOrDefault("optionB"));
    model.setOptionC(cursor.getStringOrDefault("optionC"));
    model.setOptionD(cursor.getStringOrDefault("optionD"));
    model.setOptionAZhiShiDianId(cursor.getStringOrDefault("optionAZhiShiDianId"));
    model.setOptionBZhiShiDianId(cursor.getStringOrDefault("optionBZhiShiDianId"));
    model.setOptionCZhiShiDianId(cursor.getStringOrDefault("optionCZhiShiDianId"));
    model.setOptionDZhiShiDianId(cursor.getStringOrDefault("optionDZhiShiDianId"));
    // getIntOrDefault gives 0 for a missing or NULL integer column, so an absent sort or
    // answerTime reads as 0.
    model.setSort(cursor.getIntOrDefault("sort"));
    model.setDifficulty(cursor.getStringOrDefault("difficulty"));
    model.setType(cursor.getStringOrDefault("type"));
    model.setLy(cursor.getStringOrDefault("ly"));
    model.setContent(cursor.getStringOrDefault("content"));
    model.setCorrectAnswer(cursor.getStringOrDefault("correctAnswer"));
    model.setQuestionResolution(cursor.getStringOrDefault("questionResolution"));
    model.setStuff(cursor.getStringOrDefault("stuff"));
    model.setStuffId(cursor.getStringOrDefault("stuffId"));
    model.setScore(cursor.getStringOrDefault("score"));
    model.setUserAnswer(cursor.getStringOrDefault("userAnswer"));
    model.setAnswerTime(cursor.getIntOrDefault("answerTime"));
    // getColumnIndex returns -1 when the column is not in the cursor; that case and a stored NULL
    // both become false, otherwise the stored 1 or 0 decides the value.
    int index_isCollection = cursor.getColumnIndex("isCollection");
    if(index_isCollection != -1 && !cursor.isNull(index_isCollection)) {
      model.setCollection(cursor.getBoolean(index_isCollection));
    } else {
      model.setCollection(false);
    }
    // Same absent-or-NULL-means-false handling as isCollection, for the second boolean column.
    int index_isSgin = cursor.getColumnIndex("isSgin");
    if(index_isSgin != -1 && !cursor.isNull(index_isSgin)) {
      model.setSgin(cursor.getBoolean(index_isSgin));
    } else {
      model.setSgin(false);
    }
    // The last three String columns follow the same null-on-missing rule as the earlier ones.
    model.setDtdb(cursor.getStringOrDefault("dtdb"));
    model.setSpjx(cursor.getStringOrDefault("spjx"));
    model.setStatus(cursor.getStringOrDefault("status"));
  }

  @Override
  public final DBObjectiveQuestionEntity newInstance() {
    // Gives the adapter an empty entity that loadFromCursor then fills field by field.
    return new DBObjectiveQuestionEntity();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Returns the same static array on every call, so its element order is the column order
    // described on ALL_COLUMN_PROPERTIES.
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * The DatabaseDefinition passed to the superclass ties this adapter to the database that holds
   * the table.
   */
  public DBObjectiveQuestionEntity_Table(DatabaseDefinition dbDefinition) {
    super(dbDefinition);
  }

  @Override
  public final String getTableName() {
    // Backtick quoting keeps the table name usable in SQL even if it clashed with a keyword; every
    // SQL string below uses the same quoted form.
    return "`DBObjectiveQuestionEntity`";
  }

  @Override
  public final Class<DBObjectiveQuestionEntity> getModelClass() {
    return DBObjectiveQuestionEntity.class;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes running this on an existing database a no-op; id is both NOT NULL ON
    // CONFLICT FAIL and the PRIMARY KEY, the two booleans are INTEGER, and score stays TEXT.
    return "CREATE TABLE IF NOT EXISTS `DBObjectiveQuestionEntity`(`id` TEXT NOT NULL ON CONFLICT FAIL, `qtype` TEXT, `optionA` TEXT, `optionB` TEXT, `optionC` TEXT, `optionD` TEXT, `optionAZhiShiDianId` TEXT, `optionBZhiShiDianId` TEXT, `optionCZhiShiDianId` TEXT, `optionDZhiShiDianId` TEXT, `sort` INTEGER, `difficulty` TEXT, `type` TEXT, `ly` TEXT, `content` TEXT, `correctAnswer` TEXT, `questionResolution` TEXT, `stuff` TEXT, `stuffId` TEXT, `score` TEXT, `userAnswer` TEXT, `answerTime` INTEGER, `isCollection` INTEGER, `isSgin` INTEGER, `dtdb` TEXT, `spjx` TEXT, `status` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Plain INSERT with 27 placeholders in the column order used by bindToInsertStatement; with id
    // as primary key, inserting an id already present fails instead of replacing the row.
    return "INSERT INTO `DBObjectiveQuestionEntity`(`id`,`qtype`,`optionA`,`optionB`,`optionC`,`optionD`,`optionAZhiShiDianId`,`optionBZhiShiDianId`,`optionCZhiShiDianId`,`optionDZhiShiDianId`,`sort`,`difficulty`,`type`,`ly`,`content`,`correctAnswer`,`questionResolution`,`stuff`,`stuffId`,`score`,`userAnswer`,`answerTime`,`isCollection`,`isSgin`,`dtdb`,`spjx`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // 27 SET placeholders plus one in the WHERE clause, 28 in all, filled by
    // bindToUpdateStatement.
    return "UPDATE `DBObjectiveQuestionEntity` SET `id`=?,`qtype`=?,`optionA`=?,`optionB`=?,`optionC`=?,`optionD`=?,`optionAZhiShiDianId`=?,`optionBZhiShiDianId`=?,`optionCZhiShiDianId`=?,`optionDZhiShiDianId`=?,`sort`=?,`difficulty`=?,`type`=?,`ly`=?,`content`=?,`correctAnswer`=?,`questionResolution`=?,`stuff`=?,`stuffId`=?,`score`=?,`userAnswer`=?,`answerTime`=?,`isCollection`=?,`isSgin`=?,`dtdb`=?,`spjx`=?,`status`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes at most the one row whose primary key equals the id bound at position 1.
    return "DELETE FROM `DBObjectiveQuestionEntity` WHERE `id`=?";
  }
}
