/*
 * Writes the whole entities list through daoImpl's insertion adapter as one Callable step, inside
 * a transaction, so the batch is stored in full or not at all.
 */
package com.jalbenex.database.features.logout90.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Bulk-inserts entities through daoImpl, and both fields must be set before call(). k() runs even
 * when the insert throws, and the result is always null.
 */
class LastStrongAuthDao_Impl_InsertAll implements Callable<Void> {

    public List entities;
    public LastStrongAuthDao_Impl daoImpl;

    @Override
    @Nullable
    public Void call() throws Exception {
        LastStrongAuthDao_Impl.getDatabase(daoImpl).beginTransaction();
        try {
            LastStrongAuthDao_Impl.getInsertionAdapter(daoImpl).insert(entities);
            // Reached only when insert returns normally. An exception skips it, and endTransaction
            // then rolls the batch back.
            LastStrongAuthDao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
        } finally {
            LastStrongAuthDao_Impl.getDatabase(daoImpl).endTransaction();
        }
        return null;
    }
}
