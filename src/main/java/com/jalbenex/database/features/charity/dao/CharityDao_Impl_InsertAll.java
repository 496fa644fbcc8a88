/*
 * Writes the items list through CharityDao_Impl's insertion adapter as one transaction, keeping
 * the rows only if every insert and the success mark complete.
 */
package com.jalbenex.database.features.charity.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Both fields must be set before call(). k() runs even if j(items) throws, and H() runs only after
 * it returns.
 */
class CharityDao_Impl_InsertAll implements Callable<Void> {
    public List items;
    public CharityDao_Impl daoImpl;

    @Override
    @Nullable
    public Void call() throws Exception {
        CharityDao_Impl.accessDb(daoImpl).beginTransaction();
        try {
            CharityDao_Impl.accessInsertionAdapter(daoImpl).insert(items);
            // Success is marked only after every item was written; an exception skips this line
            // and endTransaction rolls the batch back.
            CharityDao_Impl.accessDb(daoImpl).setTransactionSuccessful();
            return null;
        } finally {
            CharityDao_Impl.accessDb(daoImpl).endTransaction();
        }
    }
}
