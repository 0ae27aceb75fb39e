/*
 * Describes the DBFlow database named HDSolution: the constructor registers every entity class
 * with the shared DatabaseHolder, records its table name and creates its table adapter, then adds
 * two migrations for version 3. The overridden getters fix the remaining options, taking the
 * version from DbMigrations and turning off foreign keys, consistency checks, backup and in-memory
 * storage.
 */
package com.raizlabs.android.dbflow.config;

import com.pelrolio.judicature.exam.db.DbMigrations;
import com.pelrolio.judicature.exam.entity.CommunitySearchEntity;
import com.pelrolio.judicature.exam.entity.CommunitySearchEntity_Table;
import com.pelrolio.judicature.exam.entity.QuestionForContinue;
import com.pelrolio.judicature.exam.entity.QuestionForContinue_Table;
import com.pelrolio.judicature.exam.entity.SearchPastKeywordEntity;
import com.pelrolio.judicature.exam.entity.SearchPastKeywordEntity_Table;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity_Table;
import com.pelrolio.judicature.exam.entity.SubjectivityEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityEntity_Table;
import com.pelrolio.judicature.exam.entity.ZanTongwenEntity;
import com.pelrolio.judicature.exam.entity.ZanTongwenEntity_Table;
import com.pelrolio.judicature.exam.entity.dbEntity.DBLawEntryEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBLawEntryEntity_Table;
import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity_Table;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity_Table;
import com.pelrolio.judicature.exam.entity.dbEntity.DBSubUserAnswerEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBSubUserAnswerEntity_Table;
import com.pelrolio.judicature.exam.entity.dbEntity.DBSubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBSubjectiveQuestionEntity_Table;
import com.pelrolio.judicature.exam.entity.dbEntity.NotificationEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.NotificationEntity_Table;

public final class AppDatabaseHDSolution_Database extends com.raizlabs.android.dbflow.config.DatabaseDefinition {
  /**
   * The holder is the registry that maps model classes to their database; each brace block below
   * adds one entity to it and to this definition's own maps, so a class left out here has no
   * adapter in this database.
   */
  public AppDatabaseHDSolution_Database(com.raizlabs.android.dbflow.config.DatabaseHolder holder) {
    {
        // putDatabaseForTable lets a lookup by model class find this definition, modelTableNames
        // resolves a simple class name to the class, and modelAdapters holds the adapter used to
        // read and write that class's rows.
        holder.putDatabaseForTable(CommunitySearchEntity.class, this);
        
        modelTableNames.put("CommunitySearchEntity", CommunitySearchEntity.class);
        // Each adapter is built with this definition as its owner, so it can only be created once
        // this object exists, here inside the constructor.
        modelAdapters.put(CommunitySearchEntity.class, new CommunitySearchEntity_Table(this));
    }{
        // Blocks follow the alphabetical order of simple names; because both maps are keyed by
        // class or by name, this order does not change any lookup.
        holder.putDatabaseForTable(DBLawEntryEntity.class, this);
        
        modelTableNames.put("DBLawEntryEntity", DBLawEntryEntity.class);
        modelAdapters.put(DBLawEntryEntity.class, new DBLawEntryEntity_Table(this));
    }{
        holder.putDatabaseForTable(DBObjectiveQuestionEntity.class, this);
        
        modelTableNames.put("DBObjectiveQuestionEntity", DBObjectiveQuestionEntity.class);
        modelAdapters.put(DBObjectiveQuestionEntity.class, new DBObjectiveQuestionEntity_Table(this));
    }{
        holder.putDatabaseForTable(DBQuestionHistoryEntity.class, this);
        
        modelTableNames.put("DBQuestionHistoryEntity", DBQuestionHistoryEntity.class);
        modelAdapters.put(DBQuestionHistoryEntity.class, new DBQuestionHistoryEntity_Table(this));
    }{
        holder.putDatabaseForTable(DBSubjectiveQuestionEntity.class, this);
        
        modelTableNames.put("DBSubjectiveQuestionEntity", DBSubjectiveQuestionEntity.class);
        modelAdapters.put(DBSubjectiveQuestionEntity.class, new DBSubjectiveQuestionEntity_Table(this));
    }{
        holder.putDatabaseForTable(DBSubUserAnswerEntity.class, this);
        
        modelTableNames.put("DBSubUserAnswerEntity", DBSubUserAnswerEntity.class);
        modelAdapters.put(DBSubUserAnswerEntity.class, new DBSubUserAnswerEntity_Table(this));
    }{
        holder.putDatabaseForTable(NotificationEntity.class, this);
        
        modelTableNames.put("NotificationEntity", NotificationEntity.class);
        modelAdapters.put(NotificationEntity.class, new NotificationEntity_Table(this));
    }{
        holder.putDatabaseForTable(QuestionForContinue.class, this);
        
        modelTableNames.put("QuestionForContinue", QuestionForContinue.class);
        modelAdapters.put(QuestionForContinue.class, new QuestionForContinue_Table(this));
    }{
        holder.putDatabaseForTable(SearchPastKeywordEntity.class, this);
        
        modelTableNames.put("SearchPastKeywordEntity", SearchPastKeywordEntity.class);
        modelAdapters.put(SearchPastKeywordEntity.class, new SearchPastKeywordEntity_Table(this));
    }{
        holder.putDatabaseForTable(SolutionEntity.class, this);
        
        modelTableNames.put("SolutionEntity", SolutionEntity.class);
        modelAdapters.put(SolutionEntity.class, new SolutionEntity_Table(this));
    }{
        holder.putDatabaseForTable(SubjectivityEntity.class, this);
        
        modelTableNames.put("SubjectivityEntity", SubjectivityEntity.class);
        modelAdapters.put(SubjectivityEntity.class, new SubjectivityEntity_Table(this));
    }{
        holder.putDatabaseForTable(ZanTongwenEntity.class, this);
        
        modelTableNames.put("ZanTongwenEntity", ZanTongwenEntity.class);
        modelAdapters.put(ZanTongwenEntity.class, new ZanTongwenEntity_Table(this));
    }
    // Both migrations are filed under version 3, so an upgrade from a version below 3 to 3 or
    // later runs them, the question history one first and the objective question one second, since
    // they share one version list kept in the order added.
    addMigration(3, new DbMigrations.QuestionHistoryMigration(DBQuestionHistoryEntity.class));
    addMigration(3, new DbMigrations.ObjectiveQuestionMigration(DBObjectiveQuestionEntity.class));
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    // Names DbMigrations, the class that also supplies the version number and the migration types,
    // as the class tied to this database.
    return DbMigrations.class;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final boolean isInMemory() {
    // false keeps the data in a file on disk under the name below, so it survives app restarts.
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    // Raising DATABASE_VERSION is what triggers an upgrade; any upgrade that crosses version 3
    // runs the migrations added in the constructor.
    return DbMigrations.DATABASE_VERSION;
  }

  @Override
  public final String getDatabaseName() {
    // Changing this name makes DBFlow open a different database and leaves the rows in the old one
    // behind.
    return "HDSolution";
  }
}
