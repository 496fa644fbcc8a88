/*
 * Runs one transactional batch insert of items for CguProductsDao_Impl, reaching its private
 * database and insertion adapter through the static accessDb and accessInsertionAdapter.
 */
package com.jalbenex.database.features.cookies.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Returns null as Callable<Void> requires. k() always runs, while H() is reached only when
 * j(items) completes without throwing.
 */
class CguProductsDao_Impl_InsertAll implements Callable<Void> {
    public List items;
    public CguProductsDao_Impl daoImpl;

    @Override
    @Nullable
    public Void call() throws Exception {
        CguProductsDao_Impl.accessDb(daoImpl).beginTransaction();
        try {
            // The adapter's INSERT OR IGNORE skips rows that conflict with stored ones, so such
            // duplicates do not abort the batch.
            CguProductsDao_Impl.accessInsertionAdapter(daoImpl).insert(items);
            CguProductsDao_Impl.accessDb(daoImpl).setTransactionSuccessful();
            return null;
        } finally {
            CguProductsDao_Impl.accessDb(daoImpl).endTransaction();
        }
    }
}
