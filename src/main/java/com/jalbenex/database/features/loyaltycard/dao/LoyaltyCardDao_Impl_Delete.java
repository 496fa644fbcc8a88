/*
 * Deletes one LoyaltyCardDO row through daoImpl's deletion adapter inside a transaction. Any
 * exception from the delete propagates only after the transaction has ended.
 */
package com.jalbenex.database.features.loyaltycard.dao;

import androidx.annotation.NonNull;

import com.jalbenex.database.features.loyaltycard.entity.LoyaltyCardDO;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes one entity through daoImpl. Unit.a is returned from inside the try, so k() in finally
 * still runs after the value is chosen, and a throw skips H().
 */
class LoyaltyCardDao_Impl_Delete implements Callable<Unit> {

    public LoyaltyCardDO entity;
    public LoyaltyCardDao_Impl daoImpl;

    @Override
    @NonNull
    public Unit call() throws Exception {
        LoyaltyCardDao_Impl.getDatabase(daoImpl).beginTransaction();
        try {
            LoyaltyCardDao_Impl.getDeletionAdapter(daoImpl).handle(entity);
            // Success is marked before the return value is handed back, so the delete commits. If
            // handle throws, this line is skipped and the delete is rolled back.
            LoyaltyCardDao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            LoyaltyCardDao_Impl.getDatabase(daoImpl).endTransaction();
        }
    }
}
