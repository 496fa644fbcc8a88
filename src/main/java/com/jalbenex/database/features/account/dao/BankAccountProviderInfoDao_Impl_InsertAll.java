/*
 * Packages a bulk insert of provider-info entities as a Callable whose result is always null, so
 * the write can be handed to anything that runs Callables. Each step fetches the database or
 * insertion adapter anew through static accessors on BankAccountProviderInfoDao_Impl.
 */
package com.jalbenex.database.features.account.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

// Inserts the entities inside a single transaction
class BankAccountProviderInfoDao_Impl_InsertAll implements Callable<Void> {
    /**
     * dao and entities must be set before call(); a null dao fails at the first getDatabase.
     */
    public BankAccountProviderInfoDao_Impl dao;
    public List entities;

    @Override
    @Nullable
    public Void call() throws Exception {
        // H() is reached only if j() returns normally; k() runs in finally either way.
        BankAccountProviderInfoDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            BankAccountProviderInfoDao_Impl.getInsertionAdapter(this.dao).insert(this.entities);
            // This is reached only when insert returns normally, so endTransaction commits just
            // the complete batch.
            BankAccountProviderInfoDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return null;
        } finally {
            BankAccountProviderInfoDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
