/*
 * Stand-in for the DBFlow database library (not served by any registry), under the package names
 * the app's generated table adapter imports. It does the real SQLite work through Android's SQLite.
 * A column whose values are of type T.
 */
package com.raizlabs.android.dbflow.sql.language.property;

public class TypedProperty<T> extends Property {
    public TypedProperty(String name) {
        super(name);
    }
}
