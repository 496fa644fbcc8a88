/*
 * Callable task that writes a list of entities through the escalation-manager DAO's insertion
 * adapter. The caller fills both public fields, then runs call, which wraps the insert in a
 * transaction and always returns null.
 */
package com.jalbenex.database.features.humanbanking.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the batch insert in one transaction, so it is all or nothing. A failure on any entity skips
 * the success mark, and endTransaction in finally rolls the batch back.
 */
class HumanBankingEscalationManagerDao_Impl_InsertAll implements Callable<Void> {
    public List entities;
    /**
     * Read only through the static accessors, which supply both its database and its insertion
     * adapter.
     */
    public HumanBankingEscalationManagerDao_Impl dao;

    @Override
    @Nullable
    public Void call() throws Exception {
        HumanBankingEscalationManagerDao_Impl.getDatabase(dao).beginTransaction();
        try {
            HumanBankingEscalationManagerDao_Impl.getInsertionAdapter(dao).insert(entities);
            HumanBankingEscalationManagerDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return null;
        } finally {
            HumanBankingEscalationManagerDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
