/*
 * Stand-in for the DBFlow database library (not served by any registry), under the package names
 * the app's generated table adapter imports. It does the real SQLite work through Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

public class Operator<T> extends BaseOperator {
    public Operator(NameAlias nameAlias) {
        super(nameAlias);
    }
}
