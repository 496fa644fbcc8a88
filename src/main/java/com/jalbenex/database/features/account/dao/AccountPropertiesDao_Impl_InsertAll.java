/*
 * Wraps a batch insert as a Callable<Void> through the dao's static accessors. The adapter they
 * return writes with INSERT OR IGNORE, so entities whose row conflicts are skipped without
 * aborting the batch.
 */
package com.jalbenex.database.features.account.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts all entities in one transaction through the insert adapter. The dao and entities fields
 * must be set before call. Any failure rolls back the whole list.
 */
class AccountPropertiesDao_Impl_InsertAll implements Callable<Void> {
    public List entities;
    public AccountPropertiesDao_Impl dao;

    @Nullable
    @Override
    public Void call() throws Exception {
        AccountPropertiesDao_Impl.getDatabase(dao).beginTransaction();
        try {
            AccountPropertiesDao_Impl.getInsertAdapter(dao).insert(entities);
            AccountPropertiesDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return null;
        } finally {
            AccountPropertiesDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
