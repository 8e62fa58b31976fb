/*
 * Stand-in for the DBFlow database library (not served by any registry), under the package names
 * the app's generated table adapter imports. It does the real SQLite work through Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql;

public class NameUtils {
    /** Wraps a column name in backticks unless it is empty or already quoted. */
    public static String quotedIfNotEmpty(String name) {
        if (name == null || name.isEmpty() || name.startsWith("`")) {
            return name;
        }
        return "`" + name + "`";
    }
}
