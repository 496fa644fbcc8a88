/*
 * Batch-inserts items through Login2FADao_Impl's insertion adapter in a single transaction, which
 * commits only when the whole list has been inserted.
 */
package com.jalbenex.database.features.handle2fa.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * daoImpl and items must be set before call(). j() runs between f() and k(), and H() is skipped if
 * j() throws.
 */
class Login2FADao_Impl_InsertAll implements Callable<Void> {
    public Login2FADao_Impl daoImpl;
    public List items;

    @Override
    @Nullable
    public Void call() throws Exception {
        // The begin sits outside the try, so endTransaction never runs for a transaction that
        // failed to open.
        Login2FADao_Impl.getDatabase(daoImpl).beginTransaction();
        try {
            Login2FADao_Impl.getInsertionAdapter(daoImpl).insert(items);
            Login2FADao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
            return null;
        } finally {
            Login2FADao_Impl.getDatabase(daoImpl).endTransaction();
        }
    }
}
