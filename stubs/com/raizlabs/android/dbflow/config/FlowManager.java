/*
 * Stand-in for the DBFlow database library (not served by any registry), under the package names
 * the app's generated table adapter imports. It does the real SQLite work through Android's SQLite.
 * Loads the app's generated database holder, opens its database and creates the tables.
 */
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.TableAdapter;

public class FlowManager {
    private static DatabaseHolder holder;
    private static DatabaseWrapper database;

    public static synchronized void init(FlowConfig config) {
        try {
            holder = (DatabaseHolder) Class.forName("com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's GeneratedDatabaseHolder could not be loaded", e);
        }
        SQLiteOpenHelper helper = new SQLiteOpenHelper(config.context, holder.getDatabaseName() + ".db", null,
                holder.getDatabaseVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            // Upgrades do nothing here, while DBFlow runs the app's migrations when the version
            // changes.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        database = new DatabaseWrapper(helper.getWritableDatabase());
        for (TableAdapter<?> adapter : holder.getTableAdapters()) {
            FlowLog.log(FlowLog.Level.V, adapter.getCreationQuery());
            database.execSQL(adapter.getCreationQuery());
        }
    }

    public static DatabaseWrapper getDatabase() {
        if (database == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return database;
    }

    public static <T> TableAdapter<T> getTableAdapter(Class<T> table) {
        return holder.getTableAdapter(table);
    }
}
