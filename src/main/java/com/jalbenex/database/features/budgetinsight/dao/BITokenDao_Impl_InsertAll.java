/*
 * Inserts the entities list through BITokenDao_Impl's insertion adapter inside one transaction, so
 * the whole batch commits together or is rolled back if any insert throws.
 */
package com.jalbenex.database.features.budgetinsight.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * entities and daoImpl must be assigned before call(). H() is reached only if insert returns
 * normally, while k() runs on every path.
 */
class BITokenDao_Impl_InsertAll implements Callable<Void> {
    public List entities;
    public BITokenDao_Impl daoImpl;

    @Override
    @Nullable
    public Void call() throws Exception {
        // The transaction begins before the try, so the endTransaction in the finally always pairs
        // with a begin that succeeded.
        BITokenDao_Impl.getDatabase(daoImpl).beginTransaction();
        try {
            BITokenDao_Impl.getInsertAdapter(daoImpl).insert(this.entities);
            BITokenDao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
            return null;
        } finally {
            BITokenDao_Impl.getDatabase(daoImpl).endTransaction();
        }
    }
}
