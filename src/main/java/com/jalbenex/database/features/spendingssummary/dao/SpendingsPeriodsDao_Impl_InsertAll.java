/*
 * Passes the raw periods list to the DAO's period insertion adapter, reaching __db and the adapter
 * as fields of the DAO rather than through static accessors. The result is Unit.INSTANCE. An
 * exception from insert reaches the caller only after endTransaction has run in finally.
 */
package com.jalbenex.database.features.spendingssummary.dao;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts the whole list in one transaction, so either all periods are stored or, on failure, none
 * are.
 */
class SpendingsPeriodsDao_Impl_InsertAll implements Callable<Unit> {
    public List periods;
    public SpendingsPeriodsDao_Impl dao;

    @Override
    @NonNull
    public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction, or the batch insert is rolled
        // back.
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfPeriodDO.insert(periods);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
