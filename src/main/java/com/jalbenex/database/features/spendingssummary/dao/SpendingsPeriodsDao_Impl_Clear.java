/*
 * Runs the DAO's prepared clear statement as an update or delete inside a transaction. The
 * statement is acquired first and released last, so it is held for the whole span from
 * beginTransaction to endTransaction. The row count from executeUpdateDelete is discarded, and
 * Unit.INSTANCE is returned.
 */
package com.jalbenex.database.features.spendingssummary.dao;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the shared clear statement inside a transaction. The statement is released in the outer
 * finally, so it is returned to the pool even if execution or commit fails.
 */
class SpendingsPeriodsDao_Impl_Clear implements Callable<Unit> {
    public SpendingsPeriodsDao_Impl dao;

    @Override
    @NonNull
    public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfClear.acquire();
        try {
            dao.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                dao.__db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                dao.__db.endTransaction();
            }
        } finally {
            dao.__preparedStmtOfClear.release(_stmt);
        }
    }
}
