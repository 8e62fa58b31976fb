/*
 * Stand-in for the DBFlow database library (not served by any registry), under the package names
 * the app's generated table adapter imports. It does the real SQLite work through Android's SQLite.
 * COUNT(*), or COUNT of the given columns.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.Property;

public class CountMethod {
    private final Property[] properties;

    public CountMethod(Property[] properties) {
        this.properties = properties;
    }

    public String getQuery() {
        if (properties.length == 0) {
            return "COUNT(*)";
        }
        StringBuilder columns = new StringBuilder();
        for (Property property : properties) {
            columns.append(columns.length() > 0 ? "," : "").append(property.getNameAlias().getQuery());
        }
        return "COUNT(" + columns + ")";
    }
}
