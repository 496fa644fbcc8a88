/*
 * Inserts the list held in limits through the dao's insertion adapter inside one transaction. If
 * insert throws, the whole batch rolls back, and both fields must be set before call() runs.
 */
package com.jalbenex.database.features.limit.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

class InsertLimitsCallable implements Callable<Void> {
    public List limits;
    public LimitDao_Impl dao;

    @Nullable
    @Override
    public Void call() throws Exception {
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfLimitDO.insert(this.limits);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
        return null;
    }
}
