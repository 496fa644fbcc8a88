/*
 * Inserts every element of entities through the dao's insertion adapter inside one transaction on
 * the dao's database, so the batch commits as a whole or rolls back if insert throws. Both fields
 * must be set before call().
 */
package com.jalbenex.database.features.member.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

class MemberDao_Impl_InsertAll implements Callable<Void> {
    public List entities;
    public MemberDao_Impl dao;

    @Override
    @Nullable
    public Void call() throws Exception {
        // The k() call in the finally block runs even if j() or H() throws. H() is reached only
        // after j() returns.
        MemberDao_Impl.getDatabase(dao).beginTransaction();
        try {
            MemberDao_Impl.getInsertionAdapter(dao).insert(entities);
            MemberDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return null;
        } finally {
            MemberDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
