/*
 * Defers a batched insert of collected-savings rows as a Callable that writes the entities list in
 * one transaction on the DAO's database and yields null.
 */
package com.jalbenex.database.features.budgetcenter.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * entities and daoImpl must both be set before call(); a null daoImpl fails on the first line. k()
 * runs on every path, but H() runs only if insert returns normally.
 */
class SumeriaPlusSavingsCollectedDao_Impl_InsertAll implements Callable<Void> {
    public List entities;
    public SumeriaPlusSavingsCollectedDao_Impl daoImpl;

    @Override
    @Nullable
    public Void call() throws Exception {
        SumeriaPlusSavingsCollectedDao_Impl.getDatabase(daoImpl).beginTransaction();
        try {
            SumeriaPlusSavingsCollectedDao_Impl.getInsertAdapter(daoImpl).insert(this.entities);
            SumeriaPlusSavingsCollectedDao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
            return null;
        } finally {
            // When insert throws, the transaction ends unmarked, so rows written earlier in the
            // batch roll back before the exception reaches the caller.
            SumeriaPlusSavingsCollectedDao_Impl.getDatabase(daoImpl).endTransaction();
        }
    }
}
