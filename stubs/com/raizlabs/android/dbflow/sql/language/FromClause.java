/*
 * Stand-in for the DBFlow database library (not served by any registry), under the package names
 * the app's generated table adapter imports. It does the real SQLite work through Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

public class FromClause<T> {
    private final SelectQuery select;
    private final Class<T> table;

    public FromClause(SelectQuery select, Class<T> table) {
        this.select = select;
        this.table = table;
    }

    public String getQuery() {
        return select.getQuery() + " FROM " + FlowManager.getTableAdapter(table).getTableName();
    }
}
