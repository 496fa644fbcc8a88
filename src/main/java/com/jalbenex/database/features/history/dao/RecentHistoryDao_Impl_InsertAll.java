/*
 * Batch-writes entities through RecentHistoryDao_Impl's insertion adapter, with dao giving access
 * to its database and adapter through static accessors.
 */
package com.jalbenex.database.features.history.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts every entity in one transaction. If any insert throws, the finally block ends the
 * transaction without success and no row is kept.
 */
class RecentHistoryDao_Impl_InsertAll implements Callable<Void> {
    /**
     * A raw List handed unchanged to the adapter's insert; an empty list inserts nothing and the
     * transaction still commits.
     */
    public List entities;
    public RecentHistoryDao_Impl dao;

    @Override
    @Nullable
    public Void call() throws Exception {
        RecentHistoryDao_Impl.getDatabase(dao).beginTransaction();
        try {
            RecentHistoryDao_Impl.getInsertionAdapter(dao).insert(entities);
            RecentHistoryDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return null;
        } finally {
            RecentHistoryDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
