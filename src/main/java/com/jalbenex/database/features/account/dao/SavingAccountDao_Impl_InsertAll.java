/*
 * Runs a batch insert as a Callable. call() gets the database and the insertion adapter from dao
 * through SavingAccountDao_Impl's static accessors, inserts all entities in one transaction and
 * returns null.
 */
package com.jalbenex.database.features.account.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

// Inserts the entities inside a single transaction
class SavingAccountDao_Impl_InsertAll implements Callable<Void> {
    /**
     * dao and entities must be set before call(). entities is raw, so its element type goes
     * unchecked.
     */
    public SavingAccountDao_Impl dao;
    public List entities;

    @Override
    @Nullable
    public Void call() throws Exception {
        // H() is skipped when j() throws; k() still runs in finally, and the exception propagates.
        SavingAccountDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            SavingAccountDao_Impl.getInsertionAdapter(this.dao).insert(this.entities);
            SavingAccountDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return null;
        } finally {
            // Ending without the success mark rolls the transaction back, so a failure partway
            // through the list keeps none of the earlier inserts.
            SavingAccountDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
