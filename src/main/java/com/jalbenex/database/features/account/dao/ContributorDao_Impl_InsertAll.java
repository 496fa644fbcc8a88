/*
 * Runs a batch insert of contributors as a Callable. It opens a transaction on the DAO's database,
 * passes the whole list to the DAO's insertion adapter, marks success and always ends the
 * transaction, so a failure rolls every row back.
 */
package com.jalbenex.database.features.account.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

// Inserts the entities inside a single transaction
class ContributorDao_Impl_InsertAll implements Callable<Void> {
    /**
     * Both fields must be set before call(). entities is a raw List, so its element type is never
     * checked here.
     */
    public ContributorDao_Impl dao;
    public List entities;

    @Override
    @Nullable
    public Void call() throws Exception {
        // k() runs even if j() throws, and the exception then propagates to the caller.
        ContributorDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            ContributorDao_Impl.getInsertionAdapter(this.dao).insert(this.entities);
            ContributorDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            // Returns null because the Callable is typed Void, so callers get no row ids back from
            // this insert.
            return null;
        } finally {
            ContributorDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
