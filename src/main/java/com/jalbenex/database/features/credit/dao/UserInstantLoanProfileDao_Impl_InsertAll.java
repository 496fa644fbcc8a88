/*
 * Inserts items for UserInstantLoanProfileDao_Impl as a single transaction, so a failed insert
 * rolls back every row written before it.
 */
package com.jalbenex.database.features.credit.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts the raw items list through the insertion adapter's j(). H() runs only if j() returns
 * normally, and k() always runs.
 */
class UserInstantLoanProfileDao_Impl_InsertAll implements Callable<Void>
{
    public UserInstantLoanProfileDao_Impl dao;
    public List items;

    @Override
    @Nullable
    public Void call() throws Exception {
        // The begin sits outside the try, so endTransaction runs only for a transaction that
        // actually started.
        dao.getDatabase(dao).beginTransaction();
        try {
            dao.getInsertionAdapter(dao).insert(items);
            dao.getDatabase(dao).setTransactionSuccessful();
        }
        finally {
            dao.getDatabase(dao).endTransaction();
        }
        return null;
    }
}
