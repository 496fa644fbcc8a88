/*
 * Inserts items through CookiePreferencesDao_Impl's insertion adapter inside a single transaction,
 * using that class's static accessors to reach its database and adapter.
 */
package com.jalbenex.database.features.cookies.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Fields must be set before call(). k() runs even if j(items) throws, and H() runs only after
 * j(items) returns.
 */
class CookiePreferencesDao_Impl_InsertAll implements Callable<Void> {
    public List items;
    public CookiePreferencesDao_Impl daoImpl;

    @Override
    @Nullable
    public Void call() throws Exception {
        // Begun outside the try, so a failure at this point leaves no open transaction for the
        // finally to end.
        CookiePreferencesDao_Impl.accessDb(daoImpl).beginTransaction();
        try {
            CookiePreferencesDao_Impl.accessInsertionAdapter(daoImpl).insert(items);
            CookiePreferencesDao_Impl.accessDb(daoImpl).setTransactionSuccessful();
            return null;
        } finally {
            CookiePreferencesDao_Impl.accessDb(daoImpl).endTransaction();
        }
    }
}
