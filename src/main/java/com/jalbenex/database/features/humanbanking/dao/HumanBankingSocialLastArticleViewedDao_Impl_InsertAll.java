/*
 * Callable task that writes a list of entities through the last-article-viewed DAO's insertion
 * adapter. Both public fields must be set before call runs, and call always returns null.
 */
package com.jalbenex.database.features.humanbanking.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts all entities in one transaction. If insert throws, the success mark is skipped, and
 * endTransaction in finally rolls back every row of the batch.
 */
class HumanBankingSocialLastArticleViewedDao_Impl_InsertAll implements Callable<Void> {
    public List entities;
    /**
     * Used only through the static accessors getDatabase and getInsertionAdapter, which supply the
     * transaction and the adapter.
     */
    public HumanBankingSocialLastArticleViewedDao_Impl dao;

    @Override
    @Nullable
    public Void call() throws Exception {
        HumanBankingSocialLastArticleViewedDao_Impl.getDatabase(dao).beginTransaction();
        try {
            HumanBankingSocialLastArticleViewedDao_Impl.getInsertionAdapter(dao).insert(entities);
            HumanBankingSocialLastArticleViewedDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return null;
        } finally {
            HumanBankingSocialLastArticleViewedDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
