// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), backed by android.database.sqlite: only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/** A SELECT or DELETE on one table; conditions are joined with AND and their values are bound, not inlined. */
public class From<T> {
    private final String action;
    private final Class<T> table;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private String orderBy = "";

    From(String action, Class<T> table) {
        this.action = action;
        this.table = table;
    }

    public From<T> where(SQLOperator... operators) {
        for (SQLOperator operator : operators) {
            conditions.and(operator);
        }
        return this;
    }

    public From<T> and(SQLOperator operator) {
        conditions.and(operator);
        return this;
    }

    public From<T> orderBy(IProperty property, boolean ascending) {
        // A later call replaces the earlier ordering, whereas DBFlow adds each orderBy call to a
        // list of orderings.
        orderBy = " ORDER BY " + property.getQuery() + (ascending ? " ASC" : " DESC");
        return this;
    }

    public List<T> queryList() {
        return load("");
    }

    /** The first matching row, or null. */
    public T querySingle() {
        List<T> models = load(" LIMIT 1");
        return models.isEmpty() ? null : models.get(0);
    }

    private List<T> load(String limit) {
        List<T> models = new ArrayList<>();
        FlowCursor cursor = query(limit);
        try {
            ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    /** For selectCountOf(): true when the count is above 0. */
    public boolean hasData(DatabaseWrapper wrapper) {
        return run(wrapper, false) > 0;
    }

    /** Runs a DELETE. */
    public void execute() {
        run(FlowManager.getWritableDatabaseForTable(table), true);
    }

    /** A SELECT gives its cursor; a DELETE is run and gives null. */
    public FlowCursor query() {
        if (action.startsWith("DELETE")) {
            execute();
            return null;
        }
        return query("");
    }

    private FlowCursor query(String limit) {
        List<Object> args = new ArrayList<>();
        String sql = getQuery(args) + limit;
        return FlowManager.getWritableDatabaseForTable(table).rawQuery(sql, toStrings(args));
    }

    private long run(DatabaseWrapper wrapper, boolean updateDelete) {
        List<Object> args = new ArrayList<>();
        DatabaseStatement statement = wrapper.compileStatement(getQuery(args));
        try {
            String[] values = toStrings(args);
            for (int i = 0; i < values.length; i++) {
                statement.bindStringOrNull(i + 1, values[i]);
            }
            return updateDelete ? statement.executeUpdateDelete() : statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }

    private String getQuery(List<Object> args) {
        StringBuilder sql = new StringBuilder(action).append(FlowManager.getModelAdapter(table).getTableName());
        if (!conditions.isEmpty()) {
            conditions.appendConditionToQuery(sql.append(" WHERE "), args);
        }
        return sql.append(orderBy).toString();
    }

    /** Bound as text: SQLite converts it for INTEGER columns; a boolean becomes 1 or 0 as it is stored. */
    private static String[] toStrings(List<Object> args) {
        String[] values = new String[args.size()];
        for (int i = 0; i < values.length; i++) {
            Object value = args.get(i);
            values[i] = value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value);
        }
        return values;
    }
}
