/*
 * Inserts a list of member entities in one database transaction when run as a Callable, taking the
 * database and insertion adapter from the DAO through static accessors. Both public fields must be
 * set before call() runs.
 */
package com.jalbenex.database.features.member.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

class MemberInfoDao_Impl_InsertAll implements Callable<Void> {
    public List entities;
    public MemberInfoDao_Impl dao;

    @Override
    @Nullable
    public Void call() throws Exception {
        // The k() call in the finally block runs even if j() or H() throws. H() is reached only
        // after j() returns.
        MemberInfoDao_Impl.getDatabase(dao).beginTransaction();
        try {
            // The outer endTransaction commits only if setTransactionSuccessful was reached, so a
            // failed insert leaves none of the list stored.
            MemberInfoDao_Impl.getInsertionAdapter(dao).insert(entities);
            MemberInfoDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return null;
        } finally {
            MemberInfoDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
