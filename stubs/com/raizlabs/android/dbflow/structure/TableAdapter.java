/*
 * Stand-in for the DBFlow database library (not served by any registry), under the package names
 * the app's generated table adapter imports. It does the real SQLite work through Android's SQLite.
 * The queries and bind methods of one table, which a generated subclass gives, and the operations
 * built from them.
 */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.structure.database.Cursor;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.Condition;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the model saver on the first getModelSaver call and sets this adapter on it, then sends
 * save, insert, update and delete through that saver against FlowManager's database. load and
 * loadAll run raw SELECT queries built from the subclass's table name and primary-key condition,
 * fill models through loadFromCursor, and close the cursor in a finally block.
 */
public abstract class TableAdapter<T> {
    private final DatabaseHolder holder;
    private ModelSaver<T> modelSaver;

    public TableAdapter(DatabaseHolder holder) {
        this.holder = holder;
    }

    public abstract Class<T> getModelClass();

    public abstract Condition getPrimaryConditionClause(T model);

    public abstract Property[] getAllColumnProperties();

    public abstract String getTableName();

    public abstract String getCompiledStatementQuery();

    public abstract String getCreationQuery();

    public abstract Property getProperty(String columnName);

    public abstract String getAutoIncrementingColumnName();

    public abstract Number getAutoIncrementingId(T model);

    public abstract void updateAutoIncrement(T model, Number id);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract String getInsertStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract ModelSaver<T> createSingleModelSaver();

    public abstract T newInstance();

    public final ModelSaver<T> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = createSingleModelSaver();
            modelSaver.setAdapter(this);
        }
        return modelSaver;
    }

    public final boolean exists(T model) {
        return exists(model, FlowManager.getDatabase());
    }

    public final boolean save(T model) {
        return getModelSaver().save(model, FlowManager.getDatabase());
    }

    public final long insert(T model) {
        return getModelSaver().insert(model, FlowManager.getDatabase());
    }

    public final boolean update(T model) {
        return getModelSaver().update(model, FlowManager.getDatabase());
    }

    public final boolean delete(T model) {
        return getModelSaver().delete(model, FlowManager.getDatabase());
    }

    /** Reads the row with the model's primary key into the model; false when there is none. */
    public final boolean load(T model) {
        StringBuilder query = new StringBuilder("SELECT * FROM ").append(getTableName()).append(" WHERE ");
        List<String> args = new ArrayList<>();
        getPrimaryConditionClause(model).appendConditionToQuery(query, args);
        Cursor cursor = FlowManager.getDatabase().rawQuery(query.toString(), args.toArray(new String[0]));
        try {
            if (!cursor.moveToFirst()) {
                return false;
            }
            loadFromCursor(cursor, model);
            return true;
        } finally {
            cursor.close();
        }
    }

    /** Every row of the table, in id order. */
    public final List<T> loadAll() {
        List<T> models = new ArrayList<>();
        Cursor cursor = FlowManager.getDatabase().rawQuery("SELECT * FROM " + getTableName(), null);
        try {
            while (cursor.moveToNext()) {
                T model = newInstance();
                loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }
}
