/*
 * Wraps one bulk insert for MoneyPotWebInfoDao_Impl in a Callable. call() opens a transaction on
 * the DAO's database, passes the whole list to its insertion adapter, and commits only when that
 * insert returns.
 */
package com.jalbenex.database.features.account.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

// Inserts the entities inside a single transaction
class MoneyPotWebInfoDao_Impl_InsertAll implements Callable<Void> {
    /**
     * dao and entities must be set before call(). entities is raw, so nothing checks its element
     * type.
     */
    public MoneyPotWebInfoDao_Impl dao;
    public List entities;

    @Override
    @Nullable
    public Void call() throws Exception {
        // H() runs only if j() returns normally; k() runs in finally on every path.
        MoneyPotWebInfoDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            // If any entity fails, the exception skips the success mark, so the rows inserted
            // before it are undone as well.
            MoneyPotWebInfoDao_Impl.getInsertionAdapter(this.dao).insert(this.entities);
            MoneyPotWebInfoDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return null;
        } finally {
            MoneyPotWebInfoDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
