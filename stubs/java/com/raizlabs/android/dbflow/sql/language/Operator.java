// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), backed by android.database.sqlite: only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.Collection;
import java.util.List;

/** column=value or column IN (values); a null value is written as NULL (never equal), any other as a bound '?'. */
public class Operator<T> implements SQLOperator {
    private final String columnName;
    private final boolean in;
    private final Collection<?> values;

    public Operator(String columnName, boolean in, Collection<?> values) {
        this.columnName = columnName;
        this.in = in;
        this.values = values;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(columnName).append(in ? " IN (" : "=");
        String separator = "";
        for (Object value : values) {
            query.append(separator).append(value == null ? "NULL" : "?");
            if (value != null) {
                args.add(value);
            }
            separator = ",";
        }
        query.append(in ? ")" : "");
    }
}
