/*
 * Writes a batch of card records atomically when run as a Callable, reaching the database and
 * insertion adapter through static accessors on the DAO implementation.
 */
package com.jalbenex.database.features.lydiacard.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts all items in one transaction through LydiaCardDao_Impl's insertion adapter, so a failure
 * on any item leaves none written.
 */
class LydiaCardDao_Impl_InsertAll implements Callable<Void> {

    public List items;

    public LydiaCardDao_Impl dao;

    @Nullable
    @Override
    public Void call() throws Exception {
        LydiaCardDao_Impl.getDb(dao).beginTransaction();
        try {
            LydiaCardDao_Impl.getInsertionAdapter(dao).insert(items);
            LydiaCardDao_Impl.getDb(dao).setTransactionSuccessful();
            return null;
        } finally {
            // Runs after success and after an exception alike, so the transaction opened above is
            // always closed.
            LydiaCardDao_Impl.getDb(dao).endTransaction();
        }
    }
}
