/*
 * Defers a batched insert of BI field rows as a Callable, writing the whole entities list inside
 * one transaction on the DAO's database.
 */
package com.jalbenex.database.features.budgetinsight.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * entities and daoImpl must be assigned before call(). The row ids from the insert are dropped,
 * and k() runs whether or not insert throws.
 */
class BIFieldDao_Impl_InsertAll implements Callable<Void> {
    public List entities;
    public BIFieldDao_Impl daoImpl;

    @Override
    @Nullable
    public Void call() throws Exception {
        BIFieldDao_Impl.getDatabase(daoImpl).beginTransaction();
        try {
            BIFieldDao_Impl.getInsertAdapter(daoImpl).insert(this.entities);
            // Reached only when insert returns, so a batch that fails part way through is never
            // committed.
            BIFieldDao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
            return null;
        } finally {
            BIFieldDao_Impl.getDatabase(daoImpl).endTransaction();
        }
    }
}
