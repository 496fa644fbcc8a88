/*
 * Callable task that writes a list of beneficiary IBAN entities through the DAO's insertion
 * adapter. Both public fields must be set before call, which always returns null.
 */
package com.jalbenex.database.features.iban.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts all entities in one transaction. An exception skips the success mark, and endTransaction
 * in finally rolls back the whole list.
 */
class BeneficiaryIbanDao_Impl_InsertAll implements Callable<Void> {
    public List entities;
    /**
     * Supplies the database and insertion adapter through static accessors.
     */
    public BeneficiaryIbanDao_Impl dao;

    @Override
    @Nullable
    public Void call() throws Exception {
        BeneficiaryIbanDao_Impl.getDatabase(dao).beginTransaction();
        try {
            BeneficiaryIbanDao_Impl.getInsertionAdapter(dao).insert(entities);
            BeneficiaryIbanDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return null;
        } finally {
            BeneficiaryIbanDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
