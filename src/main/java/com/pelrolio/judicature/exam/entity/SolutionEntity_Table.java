/*
 * Maps SolutionEntity objects to and from the `SolutionEntity` SQLite table for DBFlow, keyed by
 * the pair of genre and id. Each column has a static Property, and getProperty resolves a column
 * name to one of them. The bind methods fill the placeholders of the INSERT, UPDATE and DELETE
 * strings below in one fixed column order, which ALL_COLUMN_PROPERTIES also follows, so a change
 * to any column has to be made in every one of these places. loadFromCursor reads a row back by
 * column name, and exists, update and delete locate a row by genre and id together.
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

public final class SolutionEntity_Table extends ModelAdapter<SolutionEntity> {
  /**
   * Primary Key
   */
  public static final Property<Integer> genre = new Property<Integer>(SolutionEntity.class, "genre");

  /**
   * Primary Key
   */
  public static final Property<String> id = new Property<String>(SolutionEntity.class, "id");

  public static final Property<String> optionA = new Property<String>(SolutionEntity.class, "optionA");

  public static final Property<String> optionB = new Property<String>(SolutionEntity.class, "optionB");

  public static final Property<String> optionC = new Property<String>(SolutionEntity.class, "optionC");

  public static final Property<String> optionD = new Property<String>(SolutionEntity.class, "optionD");

  public static final Property<String> stuff = new Property<String>(SolutionEntity.class, "stuff");

  public static final Property<String> stuffId = new Property<String>(SolutionEntity.class, "stuffId");

  public static final Property<String> questionResolution = new Property<String>(SolutionEntity.class, "questionResolution");

  public static final Property<String> content = new Property<String>(SolutionEntity.class, "content");

  public static final Property<String> correctAnswer = new Property<String>(SolutionEntity.class, "correctAnswer");

  public static final Property<String> difficulty = new Property<String>(SolutionEntity.class, "difficulty");

  public static final Property<String> type = new Property<String>(SolutionEntity.class, "type");

  public static final Property<String> optionAZhiShiDianId = new Property<String>(SolutionEntity.class, "optionAZhiShiDianId");

  public static final Property<String> optionBZhiShiDianId = new Property<String>(SolutionEntity.class, "optionBZhiShiDianId");

  public static final Property<String> optionCZhiShiDianId = new Property<String>(SolutionEntity.class, "optionCZhiShiDianId");

  public static final Property<String> optionDZhiShiDianId = new Property<String>(SolutionEntity.class, "optionDZhiShiDianId");

  public static final Property<String> ly = new Property<String>(SolutionEntity.class, "ly");

  public static final Property<Integer> sort = new Property<Integer>(SolutionEntity.class, "sort");

  /**
   * The 19 columns in the order used by the INSERT and UPDATE statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{genre, id, optionA, optionB, optionC, optionD, stuff, stuffId, questionResolution, content, correctAnswer, difficulty, type, optionAZhiShiDianId, optionBZhiShiDianId, optionCZhiShiDianId, optionDZhiShiDianId, ly, sort};

  @Override
  public final Class<SolutionEntity> getModelClass() {
    return SolutionEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`SolutionEntity`";
  }

  @Override
  public final SolutionEntity newInstance() {
    return new SolutionEntity();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quotes the name with backticks if needed, so both "sort" and "`sort`" match; an unknown
    // column throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`genre`":
        return genre;

      case "`id`":
        return id;

      case "`optionA`":
        return optionA;

      case "`optionB`":
        return optionB;

      case "`optionC`":
        return optionC;

      case "`optionD`":
        return optionD;

      case "`stuff`":
        return stuff;

      case "`stuffId`":
        return stuffId;

      case "`questionResolution`":
        return questionResolution;

      case "`content`":
        return content;

      case "`correctAnswer`":
        return correctAnswer;

      case "`difficulty`":
        return difficulty;

      case "`type`":
        return type;

      case "`optionAZhiShiDianId`":
        return optionAZhiShiDianId;

      case "`optionBZhiShiDianId`":
        return optionBZhiShiDianId;

      case "`optionCZhiShiDianId`":
        return optionCZhiShiDianId;

      case "`optionDZhiShiDianId`":
        return optionDZhiShiDianId;

      case "`ly`":
        return ly;

      case "`sort`":
        return sort;

      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  public SolutionEntity_Table(final DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Unlike the statement binds, these values are keyed by quoted column name, so their order does
   * not matter.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, SolutionEntity model) {
    values.put("`genre`", model.getGenre());
    values.put("`id`", model.getId());
    values.put("`optionA`", model.getOptionA());
    values.put("`optionB`", model.getOptionB());
    values.put("`optionC`", model.getOptionC());
    values.put("`optionD`", model.getOptionD());
    values.put("`stuff`", model.getStuff());
    values.put("`stuffId`", model.getStuffId());
    values.put("`questionResolution`", model.getQuestionResolution());
    values.put("`content`", model.getContent());
    values.put("`correctAnswer`", model.getCorrectAnswer());
    values.put("`difficulty`", model.getDifficulty());
    values.put("`type`", model.getType());
    values.put("`optionAZhiShiDianId`", model.getOptionAZhiShiDianId());
    values.put("`optionBZhiShiDianId`", model.getOptionBZhiShiDianId());
    values.put("`optionCZhiShiDianId`", model.getOptionCZhiShiDianId());
    values.put("`optionDZhiShiDianId`", model.getOptionDZhiShiDianId());
    values.put("`ly`", model.getLy());
    values.put("`sort`", model.getSort());
  }

  @Override
  public final void bindToInsertStatement(final DatabaseStatement statement,
      final SolutionEntity model, int start) {
    // With start 0, pre-increment places genre at 1 and id at 2, and each later column one step
    // on, ending with sort at 19, matching the 19 placeholders of the INSERT string.
    statement.bindLong(++start, (long) model.getGenre());
    statement.bindStringOrNull(++start, model.getId());
    statement.bindStringOrNull(++start, model.getOptionA());
    statement.bindStringOrNull(++start, model.getOptionB());
    statement.bindStringOrNull(++start, model.getOptionC());
    statement.bindStringOrNull(++start, model.getOptionD());
    statement.bindStringOrNull(++start, model.getStuff());
    statement.bindStringOrNull(++start, model.getStuffId());
    statement.bindStringOrNull(++start, model.getQuestionResolution());
    statement.bindStringOrNull(++start, model.getContent());
    statement.bindStringOrNull(++start, model.getCorrectAnswer());
    statement.bindStringOrNull(++start, model.getDifficulty());
    statement.bindStringOrNull(++start, model.getType());
    statement.bindStringOrNull(++start, model.getOptionAZhiShiDianId());
    statement.bindStringOrNull(++start, model.getOptionBZhiShiDianId());
    statement.bindStringOrNull(++start, model.getOptionCZhiShiDianId());
    statement.bindStringOrNull(++start, model.getOptionDZhiShiDianId());
    statement.bindStringOrNull(++start, model.getLy());
    // sort is bound as a number through the same long cast as genre.
    statement.bindLong(++start, (long) model.getSort());
  }

  @Override
  public final void bindToUpdateStatement(final DatabaseStatement statement,
      final SolutionEntity model) {
    // Positions 1 to 19 fill the SET list in the same column order as the insert.
    statement.bindLong(1, (long) model.getGenre());
    statement.bindStringOrNull(2, model.getId());
    statement.bindStringOrNull(3, model.getOptionA());
    statement.bindStringOrNull(4, model.getOptionB());
    statement.bindStringOrNull(5, model.getOptionC());
    statement.bindStringOrNull(6, model.getOptionD());
    statement.bindStringOrNull(7, model.getStuff());
    statement.bindStringOrNull(8, model.getStuffId());
    statement.bindStringOrNull(9, model.getQuestionResolution());
    statement.bindStringOrNull(10, model.getContent());
    statement.bindStringOrNull(11, model.getCorrectAnswer());
    statement.bindStringOrNull(12, model.getDifficulty());
    statement.bindStringOrNull(13, model.getType());
    statement.bindStringOrNull(14, model.getOptionAZhiShiDianId());
    statement.bindStringOrNull(15, model.getOptionBZhiShiDianId());
    statement.bindStringOrNull(16, model.getOptionCZhiShiDianId());
    statement.bindStringOrNull(17, model.getOptionDZhiShiDianId());
    statement.bindStringOrNull(18, model.getLy());
    statement.bindLong(19, (long) model.getSort());
    // Positions 20 and 21 fill the WHERE clause with the model's own key; for genre 2 and id "q1"
    // the statement updates the row stored under 2 and "q1", so changing either key field before
    // updating misses the old row.
    statement.bindLong(20, (long) model.getGenre());
    statement.bindStringOrNull(21, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SolutionEntity model) {
    // Two placeholders, genre then id, in the order of the DELETE string's WHERE clause.
    statement.bindLong(1, (long) model.getGenre());
    statement.bindStringOrNull(2, model.getId());
  }

  @Override
  public final boolean exists(SolutionEntity model, DatabaseWrapper wrapper) {
    // Counts rows matching the model's genre and id and reports whether any such row is found.
    return SQLite.selectCountOf()
    .from(SolutionEntity.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SolutionEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Both conditions are joined with AND, so only a row matching both key parts counts.
    clause.and(genre.eq(model.getGenre()));
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Besides the two key columns, questionResolution, content and correctAnswer fail on NULL, so
    // a model with any of them null cannot be inserted; the other columns allow NULL.
    return "CREATE TABLE IF NOT EXISTS `SolutionEntity`(`genre` INTEGER NOT NULL ON CONFLICT FAIL, `id` TEXT NOT NULL ON CONFLICT FAIL, `optionA` TEXT, `optionB` TEXT, `optionC` TEXT, `optionD` TEXT, `stuff` TEXT, `stuffId` TEXT, `questionResolution` TEXT NOT NULL ON CONFLICT FAIL, `content` TEXT NOT NULL ON CONFLICT FAIL, `correctAnswer` TEXT NOT NULL ON CONFLICT FAIL, `difficulty` TEXT, `type` TEXT, `optionAZhiShiDianId` TEXT, `optionBZhiShiDianId` TEXT, `optionCZhiShiDianId` TEXT, `optionDZhiShiDianId` TEXT, `ly` TEXT, `sort` INTEGER, PRIMARY KEY(`genre`, `id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SolutionEntity model) {
    // getIntOrDefault gives 0 when the column is absent or NULL; sort may be NULL in the table,
    // yet it is read through the same call.
    model.setGenre(cursor.getIntOrDefault("genre"));
    // String columns come back as null when absent or NULL.
    model.setId(cursor.getStringOrDefault("id"));
    model.setOptionA(cursor.getStringOrDefault("optionA"));
    model.setOptionB(cursor.getStringOrDefault("optionB"));
    model.setOptionC(cursor.getStringOrDefault("optionC"));
    model.setOptionD(cursor.getStringOrDefault("optionD"));
    model.setStuff(cursor.getStringOrDefault("stuff"));
    model.setStuffId(cursor.getStringOrDefault("stuffId"));
    model.setQuestionResolution(cursor.getStringOrDefault("questionResolution"));
    model.setContent(cursor.getStringOrDefault("content"));
    model.setCorrectAnswer(cursor.getStringOrDefault("correctAnswer"));
    model.setDifficulty(cursor.getStringOrDefault("difficulty"));
    model.setType(cursor.getStringOrDefault("type"));
    model.setOptionAZhiShiDianId(cursor.getStringOrDefault("optionAZhiShiDianId"));
    model.setOptionBZhiShiDianId(cursor.getStringOrDefault("optionBZhiShiDianId"));
    model.setOptionCZhiShiDianId(cursor.getStringOrDefault("optionCZhiShiDianId"));
    model.setOptionDZhiShiDianId(cursor.getStringOrDefault("optionDZhiShiDianId"));
    model.setLy(cursor.getStringOrDefault("ly"));
    model.setSort(cursor.getIntOrDefault("sort"));
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SolutionEntity` WHERE `genre`=? AND `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // 19 SET placeholders plus 2 WHERE placeholders, 21 in all.
    return "UPDATE `SolutionEntity` SET `genre`=?,`id`=?,`optionA`=?,`optionB`=?,`optionC`=?,`optionD`=?,`stuff`=?,`stuffId`=?,`questionResolution`=?,`content`=?,`correctAnswer`=?,`difficulty`=?,`type`=?,`optionAZhiShiDianId`=?,`optionBZhiShiDianId`=?,`optionCZhiShiDianId`=?,`optionDZhiShiDianId`=?,`ly`=?,`sort`=? WHERE `genre`=? AND `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Columns listed in the same order the insert binds follow.
    return "INSERT INTO `SolutionEntity`(`genre`,`id`,`optionA`,`optionB`,`optionC`,`optionD`,`stuff`,`stuffId`,`questionResolution`,`content`,`correctAnswer`,`difficulty`,`type`,`optionAZhiShiDianId`,`optionBZhiShiDianId`,`optionCZhiShiDianId`,`optionDZhiShiDianId`,`ly`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
