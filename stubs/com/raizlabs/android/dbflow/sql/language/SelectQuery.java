/*
 * Stand-in for the DBFlow database library (not served by any registry), under the package names
 * the app's generated table adapter imports. It does the real SQLite work through Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

public class SelectQuery {
    private final CountMethod method;

    public SelectQuery(CountMethod method) {
        this.method = method;
    }

    public String getQuery() {
        return "SELECT " + method.getQuery();
    }
}
