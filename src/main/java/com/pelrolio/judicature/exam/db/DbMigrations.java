/*
 * Holds the database name and version constants and two table migrations that add TEXT columns to
 * existing tables. Each migration class receives its entity class through the constructor and
 * hands it to AlterTableMigration, whose onPreMigrate hook queues the column additions.
 */
package com.pelrolio.judicature.exam.db;

import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class DbMigrations {

    public static final String DATABASE_NAME = "HDSolution";
    public static final int DATABASE_VERSION = 3;

    public static class QuestionHistoryMigration extends AlterTableMigration<DBQuestionHistoryEntity> {

        public QuestionHistoryMigration(Class<DBQuestionHistoryEntity> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Each call queues one ADD COLUMN statement of SQLite type TEXT under the given name,
            // which the base class runs during migration.
            addColumn(SQLiteType.TEXT, "vipPlanId");
            addColumn(SQLiteType.TEXT, "vipPlanType");
            addColumn(SQLiteType.TEXT, "correctType");
            addColumn(SQLiteType.TEXT, "vipParamsJson");
            addColumn(SQLiteType.TEXT, "volumeId");
        }
    }

    public static class ObjectiveQuestionMigration extends AlterTableMigration<DBObjectiveQuestionEntity> {

        public ObjectiveQuestionMigration(Class<DBObjectiveQuestionEntity> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Three more TEXT columns for the objective question table, queued the same way.
            addColumn(SQLiteType.TEXT, "status");
            addColumn(SQLiteType.TEXT, "dtdb");
            addColumn(SQLiteType.TEXT, "spjx");
        }
    }


}
