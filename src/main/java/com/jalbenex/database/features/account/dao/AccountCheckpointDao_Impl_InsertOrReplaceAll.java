/*
 * Wraps a batch write through the dao's insert-or-replace adapter as a Callable returning Unit.
 * The database and the adapter come from static accessors on AccountCheckpointDao_Impl.
 */
package com.jalbenex.database.features.account.dao;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Same as the plain batch insert, but through the second insertion adapter. The dao and entities
 * fields must be set before call, and one failure rolls back the whole list.
 */
class AccountCheckpointDao_Impl_InsertOrReplaceAll implements Callable<Unit> {
    public List entities;
    public AccountCheckpointDao_Impl dao;

    @NonNull
    @Override
    public Unit call() throws Exception {
        AccountCheckpointDao_Impl.getDatabase(dao).beginTransaction();
        try {
            AccountCheckpointDao_Impl.getInsertOrReplaceAdapter(dao).insert(entities);
            AccountCheckpointDao_Impl.getDatabase(dao).setTransactionSuccessful();
            // The @NonNull return type rules out null, so the Kotlin Unit singleton is returned
            // instead.
            return Unit.INSTANCE;
        } finally {
            AccountCheckpointDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
