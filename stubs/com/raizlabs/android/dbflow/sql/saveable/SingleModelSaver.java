/*
 * Stand-in for the DBFlow database library (not served by any registry), under the package names
 * the app's generated table adapter imports. It does the real SQLite work through Android's SQLite.
 * The saver for one model at a time.
 */
package com.raizlabs.android.dbflow.sql.saveable;

public class SingleModelSaver<T> extends ModelSaver<T> {
}
