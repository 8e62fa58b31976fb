/*
 * Stand-in for the DBFlow database library (not served by any registry), under the package names
 * the app's generated table adapter imports. It does the real SQLite work through Android's SQLite.
 * column operation value, e.g. `id`=?, with the value passed as a parameter.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public abstract class BaseOperator implements SQLOperator {
    public final NameAlias nameAlias;
    public String operation = "";
    public Object value;
    public boolean isValueSet;

    public BaseOperator(NameAlias nameAlias) {
        this.nameAlias = nameAlias;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        query.append(nameAlias.getQuery()).append(operation);
        // Values become bound ? parameters here, while DBFlow writes them into the SQL text
        // itself.
        if (isValueSet && value != null) {
            query.append('?');
            args.add(String.valueOf(value));
        } else {
            query.append("NULL");
        }
    }
}
