/*
 * Runs a batch insert of creditlineRequests through the DAO's insertion adapter inside one
 * database transaction, and returns nothing; the transaction commits only after every element has
 * been inserted.
 */
package com.jalbenex.database.features.creditline.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable for a list insert with no result. creditlineRequests and dao must be set before call(),
 * which reaches the DAO's fields only through its static accessors.
 */
class CreditLineRequestDao_Impl_InsertAll implements Callable<Void> {
    public List creditlineRequests;
    public CreditLineRequestDao_Impl dao;

    @Override
    @Nullable
    public Void call() throws Exception {
        // The transaction is opened before the try, so the endTransaction in finally always pairs
        // with a begin that succeeded.
        CreditLineRequestDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            CreditLineRequestDao_Impl.getInsertionAdapter(this.dao).insert(this.creditlineRequests);
            CreditLineRequestDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return null;
        } finally {
            CreditLineRequestDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
