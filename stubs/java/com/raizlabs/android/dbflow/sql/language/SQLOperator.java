// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), backed by android.database.sqlite: only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A condition that writes its SQL with '?' for each value and adds the values to args. */
public interface SQLOperator {
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
