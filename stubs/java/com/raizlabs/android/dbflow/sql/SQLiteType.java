// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), backed by android.database.sqlite: only the members this app calls.
package com.raizlabs.android.dbflow.sql;

/** Column types; the name is the SQLite type name. */
public enum SQLiteType {
    TEXT
}
