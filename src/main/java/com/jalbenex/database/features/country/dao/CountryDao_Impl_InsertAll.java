/*
 * Batch-inserts items through CountryDao_Impl's insertion adapter within one transaction,
 * committing only when every insert and the success mark finish.
 */
package com.jalbenex.database.features.country.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts items through the insertion adapter's j(). H() runs only if j() returns without
 * throwing, and k() runs either way.
 */
class CountryDao_Impl_InsertAll implements Callable<Void>
{
    public CountryDao_Impl dao;
    public List items;

    @Override
    @Nullable
    public Void call() throws Exception {
        dao.getDatabase(dao).beginTransaction();
        try {
            dao.getInsertionAdapter(dao).insert(items);
            dao.getDatabase(dao).setTransactionSuccessful();
        }
        finally {
            dao.getDatabase(dao).endTransaction();
        }
        // Returning after the finally gives the same result as returning inside the try, since
        // Callable<Void> can only yield null.
        return null;
    }
}
