/*
 * Wraps a batch insert as a Callable<Void> that returns null. It takes the database and the first
 * insertion adapter from static accessors on AccountCheckpointDao_Impl.
 */
package com.jalbenex.database.features.account.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts all entities in one transaction through the first insertion adapter. The dao and
 * entities fields must be set before call. A failure rolls back the whole list.
 */
class AccountCheckpointDao_Impl_InsertAll implements Callable<Void> {
    public List entities;
    public AccountCheckpointDao_Impl dao;

    @Nullable
    @Override
    public Void call() throws Exception {
        AccountCheckpointDao_Impl.getDatabase(dao).beginTransaction();
        try {
            AccountCheckpointDao_Impl.getInsertAdapter(dao).insert(entities);
            // Skipped when insert throws, so endTransaction rolls the batch back.
            AccountCheckpointDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return null;
        } finally {
            AccountCheckpointDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
