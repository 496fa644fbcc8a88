/*
 * Runs one batch insert for a dao as a Callable: begins a transaction on the dao's database,
 * passes the list to the dao's insertion adapter, marks success and ends the transaction, so an
 * insert that throws is rolled back.
 */
package com.jalbenex.database.features.account.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

// Inserts the entities inside a single transaction
class PendingAccountDao_Impl_InsertAll implements Callable<Void> {
    /**
     * Both fields must be assigned before call(); a null dao throws at the first getDatabase.
     */
    public PendingAccountDao_Impl dao;
    public List entities;

    @Override
    @Nullable
    public Void call() throws Exception {
        // k() runs in finally whether j() succeeds or throws; H() is reached only on success.
        PendingAccountDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            // An empty list inserts nothing but still commits.
            PendingAccountDao_Impl.getInsertionAdapter(this.dao).insert(this.entities);
            PendingAccountDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return null;
        } finally {
            PendingAccountDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
