/*
 * Constructing the holder registers Tip_Table as its one table adapter.
 */
package com.raizlabs.android.dbflow.config;

import com.example.gn.model.Tip_Table;

/**
 * The app's database holder, as the DB library's code generator writes it: it registers the table
 * adapters. FlowManager.init loads it by this name.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        putTableAdapter(new Tip_Table(this));
    }
}
