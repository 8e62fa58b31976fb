/*
 * Stand-in for the DBFlow database library (not served by any registry), under the package names
 * the app's generated table adapter imports. It does the real SQLite work through Android's SQLite.
 * A part of a WHERE clause; its values go to args, in order, for the ? it writes.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    /**
     * DBFlow's SQLOperator takes only the query builder and has no list of arguments.
     */
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
