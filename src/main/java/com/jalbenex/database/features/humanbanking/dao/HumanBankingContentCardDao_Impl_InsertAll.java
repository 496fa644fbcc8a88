/*
 * Runs a batch insert of content card rows as a Callable. It reaches the dao field's database and
 * insertion adapter through static accessors on HumanBankingContentCardDao_Impl rather than
 * through its private members.
 */
package com.jalbenex.database.features.humanbanking.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes all entities inside one transaction. If insert throws, setTransactionSuccessful is
 * skipped and endTransaction in finally rolls back every row in the list.
 */
class HumanBankingContentCardDao_Impl_InsertAll implements Callable<Void> {
    /**
     * Raw list handed straight to the adapter's insert. Both fields must be assigned before call()
     * runs.
     */
    public List entities;
    public HumanBankingContentCardDao_Impl dao;

    @Override
    @Nullable
    public Void call() throws Exception {
        HumanBankingContentCardDao_Impl.getDatabase(dao).beginTransaction();
        try {
            HumanBankingContentCardDao_Impl.getInsertionAdapter(dao).insert(entities);
            HumanBankingContentCardDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return null;
        } finally {
            HumanBankingContentCardDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
