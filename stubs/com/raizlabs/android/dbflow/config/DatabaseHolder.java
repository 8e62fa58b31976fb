/*
 * Stand-in for the DBFlow database library (not served by any registry), under the package names
 * the app's generated table adapter imports. It does the real SQLite work through Android's SQLite.
 * The tables of the app's database; the app's generated holder subclass registers them.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.TableAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseHolder {
    private final Map<Class<?>, TableAdapter<?>> tableAdapters = new LinkedHashMap<>();

    protected void putTableAdapter(TableAdapter<?> adapter) {
        tableAdapters.put(adapter.getModelClass(), adapter);
    }

    @SuppressWarnings("unchecked")
    public <T> TableAdapter<T> getTableAdapter(Class<T> table) {
        return (TableAdapter<T>) tableAdapters.get(table);
    }

    public Iterable<TableAdapter<?>> getTableAdapters() {
        return tableAdapters.values();
    }

    public String getDatabaseName() {
        return "AppDatabase";
    }

    public int getDatabaseVersion() {
        return 1;
    }
}
