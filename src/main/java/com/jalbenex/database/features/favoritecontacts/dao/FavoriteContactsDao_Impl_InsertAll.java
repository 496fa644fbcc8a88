/*
 * Stores a list of contacts through the favorite-contacts DAO's insertion adapter in one
 * transaction. The DAO is reached only through its static getDatabase and getInsertionAdapter
 * accessors.
 */
package com.jalbenex.database.features.favoritecontacts.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * daoImpl and contacts are public and must be set before call(). Otherwise the accessors receive
 * null.
 */
class FavoriteContactsDao_Impl_InsertAll implements Callable<Void> {
    public FavoriteContactsDao_Impl daoImpl;
    public List contacts;

    @Override
    @Nullable
    public Void call() throws Exception {
        // Each getDatabase call returns the same database field of daoImpl, so the begin, the
        // success mark and the end all act on one transaction.
        FavoriteContactsDao_Impl.getDatabase(daoImpl).beginTransaction();
        try {
            // H() comes after j(), so an exception from j() skips H() while k() still runs. The
            // return value is always null.
            FavoriteContactsDao_Impl.getInsertionAdapter(daoImpl).insert(contacts);
            FavoriteContactsDao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
            return null;
        } finally {
            FavoriteContactsDao_Impl.getDatabase(daoImpl).endTransaction();
        }
    }
}
