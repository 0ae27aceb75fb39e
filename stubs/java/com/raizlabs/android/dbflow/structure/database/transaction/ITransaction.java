// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), backed by android.database.sqlite: only the members this app calls.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** Work run inside one database transaction. */
public interface ITransaction {
    void execute(DatabaseWrapper databaseWrapper);
}
