/*
 * Runs a bulk insert of a list of entities as a Callable. call() opens a transaction on the dao's
 * database, passes the whole list to the dao's insertion adapter, marks the transaction
 * successful, and ends it in finally, so an insert that throws leaves none of the rows committed.
 */
package com.jalbenex.database.features.account.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

// Inserts the entities inside a single transaction
class SharedInAppMoneyPotAccountDao_Impl_InsertAll implements Callable<Void> {
    /**
     * Both fields must be set before call(); a null dao fails at the first getDatabase. entities
     * is a raw List.
     */
    public SharedInAppMoneyPotAccountDao_Impl dao;
    public List entities;

    @Override
    @Nullable
    public Void call() throws Exception {
        // H() runs only if j() returns normally; k() runs in finally either way.
        SharedInAppMoneyPotAccountDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            SharedInAppMoneyPotAccountDao_Impl.getInsertionAdapter(this.dao).insert(this.entities);
            SharedInAppMoneyPotAccountDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return null;
        } finally {
            // This runs on both return and exception. When setTransactionSuccessful was skipped,
            // ending the transaction rolls it back.
            SharedInAppMoneyPotAccountDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
