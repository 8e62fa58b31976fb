/*
 * Stand-in for the DBFlow database library (not served by any registry), under the package names
 * the app's generated table adapter imports. It does the real SQLite work through Android's SQLite.
 * A column of a table.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;

public class Property {
    private final NameAlias nameAlias;

    public Property(String name) {
        this.nameAlias = new NameAlias(name);
    }

    public NameAlias getNameAlias() {
        return nameAlias;
    }
}
