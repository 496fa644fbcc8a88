/*
 * Inserts a list of SpendingsConfigDO rows via the owner DAO's getReplaceAdapter adapter in one
 * transaction; owner and paramList must be set before call() runs.
 */
package com.jalbenex.database.features.spendingssummary.dao;

import androidx.annotation.NonNull;

import com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigDO;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class InsertConfigsCallable implements Callable<Unit> {
    public SpendingsConfigDao_Impl owner;
    public List<SpendingsConfigDO> paramList;

    @Override
    @NonNull
    public Unit call() throws Exception {
        SpendingsConfigDao_Impl.getDatabase(owner).beginTransaction();
        try {
            SpendingsConfigDao_Impl.getReplaceAdapter(owner).insert(paramList);
            SpendingsConfigDao_Impl.getDatabase(owner).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction in finally rolls the whole batch back unless setTransactionSuccessful
            // was reached, so a failure partway through paramList inserts no rows.
            SpendingsConfigDao_Impl.getDatabase(owner).endTransaction();
        }
    }
}
