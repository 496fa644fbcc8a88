/*
 * Packages a bulk insert of bank accounts as a Callable that always returns null, fetching the
 * database and insert adapter from static accessors on BankAccountDao_Impl at each step.
 */
package com.jalbenex.database.features.account.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts all entities in one transaction through the insert adapter. The dao and entities fields
 * must be set before call. A failure rolls back every row.
 */
class BankAccountDao_Impl_InsertAll implements Callable<Void> {
    public List entities;
    public BankAccountDao_Impl dao;

    @Nullable
    @Override
    public Void call() throws Exception {
        BankAccountDao_Impl.getDatabase(dao).beginTransaction();
        try {
            BankAccountDao_Impl.getInsertAdapter(dao).insert(entities);
            // If insert throws, this line is skipped, so the finally block ends a transaction
            // never marked successful.
            BankAccountDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return null;
        } finally {
            BankAccountDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
