/*
 * Stand-in for the DBFlow database library (not served by any registry), under the package names
 * the app's generated table adapter imports. It does the real SQLite work through Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.database.Cursor;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class WhereClause<T> {
    private final FromClause<T> from;
    private final SQLOperator[] conditions;

    public WhereClause(FromClause<T> from, SQLOperator[] conditions) {
        this.from = from;
        this.conditions = conditions;
    }

    /** Runs the query with its values as parameters and returns the first column of the first row. */
    public long count(DatabaseWrapper wrapper) {
        StringBuilder query = new StringBuilder(from.getQuery());
        List<String> args = new ArrayList<>();
        for (int i = 0; i < conditions.length; i++) {
            query.append(i == 0 ? " WHERE " : " AND ");
            conditions[i].appendConditionToQuery(query, args);
        }
        // Values are passed here as ? parameters, whereas DBFlow writes each value escaped into
        // the query text itself.
        Cursor cursor = wrapper.rawQuery(query.toString(), args.toArray(new String[0]));
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
