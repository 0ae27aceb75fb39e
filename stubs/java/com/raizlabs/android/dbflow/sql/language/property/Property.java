// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), backed by android.database.sqlite: only the members this app calls.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.Collection;
import java.util.Collections;

public class Property<T> implements IProperty {
    private final String columnName;

    /**
     * The table argument is ignored, whereas DBFlow's Property keeps it as the property's table.
     */
    public Property(Class<?> table, String columnName) {
        this.columnName = QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public String getQuery() {
        return columnName;
    }

    public Operator<T> is(T value) {
        return new Operator<>(columnName, false, Collections.singletonList(value));
    }

    public Operator<T> eq(T value) {
        return is(value);
    }

    public Operator<T> in(Collection<T> values) {
        return new Operator<>(columnName, true, values);
    }
}
