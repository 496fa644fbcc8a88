/*
 * Wraps a batch insert as a Callable<Void> that returns null. It takes the database and the first
 * insertion adapter from static accessors on AccountMoneyPotFeesDao_Impl.
 */
package com.jalbenex.database.features.account.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts all entities in one transaction through the first insertion adapter. The dao and
 * entities fields must be set before call. A failure rolls back the whole list.
 */
class AccountMoneyPotFeesDao_Impl_InsertAll implements Callable<Void> {
    public List entities;
    public AccountMoneyPotFeesDao_Impl dao;

    @Nullable
    @Override
    public Void call() throws Exception {
        AccountMoneyPotFeesDao_Impl.getDatabase(dao).beginTransaction();
        try {
            AccountMoneyPotFeesDao_Impl.getInsertAdapter(dao).insert(entities);
            // Runs only when insert returned normally; an exception skips it, and endTransaction
            // then rolls back.
            AccountMoneyPotFeesDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return null;
        } finally {
            AccountMoneyPotFeesDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
