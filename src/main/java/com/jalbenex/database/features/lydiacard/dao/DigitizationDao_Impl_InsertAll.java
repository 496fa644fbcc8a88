/*
 * Writes a list of digitizations through the DAO's insertion adapter in one transaction and
 * returns null once the batch has committed.
 */
package com.jalbenex.database.features.lydiacard.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts all items in one transaction, so a failure on any item leaves none written. Unlike
 * insertAll, no row ids are returned.
 */
class DigitizationDao_Impl_InsertAll implements Callable<Void> {

    public List items;

    public DigitizationDao_Impl dao;

    @Nullable
    @Override
    public Void call() throws Exception {
        DigitizationDao_Impl.getDb(dao).beginTransaction();
        try {
            DigitizationDao_Impl.getInsertionAdapter(dao).insert(items);
            DigitizationDao_Impl.getDb(dao).setTransactionSuccessful();
            // The return value is fixed before finally runs. endTransaction then commits, because
            // success was marked on the line above.
            return null;
        } finally {
            DigitizationDao_Impl.getDb(dao).endTransaction();
        }
    }
}
