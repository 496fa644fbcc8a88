/*
 * Batch-inserts offer records in one transaction when run as a Callable, taking the database and
 * adapter from the DAO through static accessors; items and dao must be assigned first.
 */
package com.jalbenex.database.features.lydiaoffer.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts all items in one transaction, so a failure on any item leaves none written. No row ids
 * are returned.
 */
class LydiaOfferDao_Impl_InsertAll implements Callable<Void> {

    public List items;

    public LydiaOfferDao_Impl dao;

    @Override
    @Nullable
    public Void call() throws Exception {
        LydiaOfferDao_Impl.getDb(dao).beginTransaction();
        try {
            LydiaOfferDao_Impl.getInsertionAdapter(dao).insert(items);
            // Skipped if insert throws, so the finally block then ends the transaction without
            // committing it.
            LydiaOfferDao_Impl.getDb(dao).setTransactionSuccessful();
            return null;
        } finally {
            LydiaOfferDao_Impl.getDb(dao).endTransaction();
        }
    }
}
