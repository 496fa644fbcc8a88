/*
 * Runs an unconditional delete as a Callable returning Unit. It reaches the dao's shared statement
 * and database through static accessors on AccountCheckpointDao_Impl.
 */
package com.jalbenex.database.features.account.dao;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes with the shared delete-all statement inside one transaction. The dao field must be set
 * before call. The statement is released in the outer finally, so it returns to the pool even if
 * the delete or the commit throws.
 */
class AccountCheckpointDao_Impl_DeleteAll implements Callable<Unit> {
    public AccountCheckpointDao_Impl dao;

    @NonNull
    @Override
    public Unit call() throws Exception {
        // The statement is acquired before the outer try, so a failed acquire leaves nothing for
        // the finally block to release.
        final SupportSQLiteStatement _stmt = AccountCheckpointDao_Impl.getDeleteAllStatement(dao).acquire();
        try {
            AccountCheckpointDao_Impl.getDatabase(dao).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // This line is reached only if the delete did not throw; endTransaction then
                // commits, and otherwise it rolls back.
                AccountCheckpointDao_Impl.getDatabase(dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                AccountCheckpointDao_Impl.getDatabase(dao).endTransaction();
            }
        } finally {
            AccountCheckpointDao_Impl.getDeleteAllStatement(dao).release(_stmt);
        }
    }
}
