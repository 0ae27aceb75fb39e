// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), backed by android.database.sqlite: only the members this app calls.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /** Backtick-quotes a name that is not quoted yet. */
    public static String quoteIfNeeded(String name) {
        return name.startsWith("`") ? name : "`" + name + "`";
    }
}
