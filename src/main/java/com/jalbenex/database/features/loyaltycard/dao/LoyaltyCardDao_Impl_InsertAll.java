/*
 * Writes a list of loyalty cards through daoImpl's insertion adapter in one transaction. An
 * exception partway through leaves none of this batch stored.
 */
package com.jalbenex.database.features.loyaltycard.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Bulk-inserts entities through daoImpl, and both fields must be set before call(). k() runs even
 * when the insert throws, and the result is always null.
 */
class LoyaltyCardDao_Impl_InsertAll implements Callable<Void> {

    public List entities;
    public LoyaltyCardDao_Impl daoImpl;

    @Override
    @Nullable
    public Void call() throws Exception {
        LoyaltyCardDao_Impl.getDatabase(daoImpl).beginTransaction();
        try {
            LoyaltyCardDao_Impl.getInsertionAdapter(daoImpl).insert(entities);
            LoyaltyCardDao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
        } finally {
            LoyaltyCardDao_Impl.getDatabase(daoImpl).endTransaction();
        }
        // A Void callable must still return a value, and null is the only one available.
        return null;
    }
}
