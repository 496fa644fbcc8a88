/*
 * Performs a bulk insert as a Callable for a FreeMoneyPotAccountDao_Impl. call() begins a
 * transaction on that DAO's database, inserts the whole entities list through its insertion
 * adapter, marks success, ends the transaction in finally and returns null.
 */
package com.jalbenex.database.features.account.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

// Inserts the entities inside a single transaction
class FreeMoneyPotAccountDao_Impl_InsertAll implements Callable<Void> {
    /**
     * dao and entities must be assigned before call(); a null dao throws at the first getDatabase.
     */
    public FreeMoneyPotAccountDao_Impl dao;
    public List entities;

    @Override
    @Nullable
    public Void call() throws Exception {
        // H() is skipped when j() throws; k() still runs in finally.
        FreeMoneyPotAccountDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            FreeMoneyPotAccountDao_Impl.getInsertionAdapter(this.dao).insert(this.entities);
            // Reached only when the insert returned normally; if it threw, endTransaction rolls
            // back every row of the batch.
            FreeMoneyPotAccountDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return null;
        } finally {
            FreeMoneyPotAccountDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
