/*
 * Batch-inserts items through RegisterParamsDao_Impl's insertion adapter in one transaction,
 * reaching the DAO's database and adapter through its static accessors.
 */
package com.jalbenex.database.features.handle2fa.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * daoImpl and items are public and must be set before call(). The result is always null, and H()
 * is skipped if j() throws.
 */
class RegisterParamsDao_Impl_InsertAll implements Callable<Void> {
    public RegisterParamsDao_Impl daoImpl;
    public List items;

    @Override
    @Nullable
    public Void call() throws Exception {
        RegisterParamsDao_Impl.getDatabase(daoImpl).beginTransaction();
        try {
            RegisterParamsDao_Impl.getInsertionAdapter(daoImpl).insert(items);
            RegisterParamsDao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
            return null;
        } finally {
            // Runs on both success and exception; without an earlier setTransactionSuccessful, it
            // rolls the inserts back.
            RegisterParamsDao_Impl.getDatabase(daoImpl).endTransaction();
        }
    }
}
