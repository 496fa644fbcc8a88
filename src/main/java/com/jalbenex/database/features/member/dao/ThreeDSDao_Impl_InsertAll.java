/*
 * Inserts the entities list through dao's insertion adapter inside one database transaction, which
 * is committed only if the insert returns without throwing. Both fields must be filled in before
 * call(), and the Callable always yields null.
 */
package com.jalbenex.database.features.member.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

class ThreeDSDao_Impl_InsertAll implements Callable<Void> {
    public List entities;
    public ThreeDSDao_Impl dao;

    @Override
    @Nullable
    public Void call() throws Exception {
        // The k() call in the finally block runs even if j() or H() throws. H() is reached only
        // after j() returns.
        ThreeDSDao_Impl.getDatabase(dao).beginTransaction();
        try {
            // entities is passed as a raw List, so its element type is not checked at this point.
            ThreeDSDao_Impl.getInsertionAdapter(dao).insert(entities);
            ThreeDSDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return null;
        } finally {
            // This runs on every exit path, including the return above, so the transaction begun
            // here is always closed.
            ThreeDSDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
