// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), backed by android.database.sqlite: only the members this app calls.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** A change to an existing database, run when its version is raised. */
public interface Migration {
    void onPreMigrate();

    void migrate(DatabaseWrapper database);
}
