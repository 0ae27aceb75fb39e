// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), backed by android.database.sqlite: only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

public class Select {
    private final String action;

    Select(String action) {
        this.action = action;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(action, table);
    }
}
