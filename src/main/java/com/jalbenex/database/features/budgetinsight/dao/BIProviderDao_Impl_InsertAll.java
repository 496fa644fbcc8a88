/*
 * Defers a batched insert of BI provider rows as a Callable that runs the entities list in one
 * transaction on the DAO's database and returns null.
 */
package com.jalbenex.database.features.budgetinsight.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * entities and daoImpl must be assigned before call(). The row ids from the insert are dropped,
 * and k() runs whether or not insert throws.
 */
class BIProviderDao_Impl_InsertAll implements Callable<Void> {
    public List entities;
    public BIProviderDao_Impl daoImpl;

    @Override
    @Nullable
    public Void call() throws Exception {
        BIProviderDao_Impl.getDatabase(daoImpl).beginTransaction();
        try {
            BIProviderDao_Impl.getInsertAdapter(daoImpl).insert(this.entities);
            BIProviderDao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
            return null;
        } finally {
            // After a throwing insert, this ends the transaction unmarked, undoing every provider
            // row the batch had written.
            BIProviderDao_Impl.getDatabase(daoImpl).endTransaction();
        }
    }
}
