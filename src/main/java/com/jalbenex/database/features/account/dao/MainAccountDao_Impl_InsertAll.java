/*
 * Runs one bulk insert for a DAO as a Callable task. call() reaches the database and insertion
 * adapter through the DAO class's static accessors, inserts the whole list, and marks the
 * transaction successful before returning null.
 */
package com.jalbenex.database.features.account.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

// Inserts the entities inside a single transaction
class MainAccountDao_Impl_InsertAll implements Callable<Void> {
    /**
     * Both fields must be set before call(). entities is raw, so its elements are not
     * type-checked.
     */
    public MainAccountDao_Impl dao;
    public List entities;

    @Override
    @Nullable
    public Void call() throws Exception {
        // k() runs in finally whether or not j() throws; H() runs only on success.
        MainAccountDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            MainAccountDao_Impl.getInsertionAdapter(this.dao).insert(this.entities);
            MainAccountDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return null;
        } finally {
            // Runs on every path, and without the success mark it rolls back any rows already
            // inserted.
            MainAccountDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
