// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), backed by android.database.sqlite: only the members this app calls.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class FlowManager {
    static Context context;
    private static DatabaseHolder holder = new DatabaseHolder();

    /**
     * Registers the app's database definition (the generated holder is not in the tree). A second call, e.g. a new
     * Application, closes the databases of the first and starts afresh. Tables are opened on first use.
     */
    public static synchronized void init(Context context) {
        FlowManager.context = context.getApplicationContext();
        holder.close();
        holder = new DatabaseHolder();
        new AppDatabaseHDSolution_Database(holder);
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition database = holder.databaseClassLookupMap.get(databaseClass);
        if (database == null) {
            throw new IllegalStateException("Database: " + databaseClass.getName() + " is not registered. Did you call FlowManager.init?");
        }
        return database;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition database = holder.databaseDefinitionMap.get(table);
        if (database == null) {
            throw new IllegalStateException("Model object: " + table.getName() + " is not registered with a Database. Did you call FlowManager.init?");
        }
        return database;
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return (ModelAdapter<T>) getDatabaseForTable(table).modelAdapters.get(table);
    }
}
