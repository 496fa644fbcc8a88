/*
 * Callable that inserts a raw list of conversation entities through the IGNORE insertion adapter,
 * reached via static accessors on HumanBankingConversationDao_Impl. Unlike the DAO's insertAll it
 * returns no row ids, and both entities and dao must be set before call().
 */
package com.jalbenex.database.features.humanbanking.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts the whole list atomically. An exception from any row skips setTransactionSuccessful, so
 * endTransaction in finally discards the rows already written.
 */
class HumanBankingConversationDao_Impl_InsertAll implements Callable<Void> {
    public List entities;
    public HumanBankingConversationDao_Impl dao;

    @Override
    @Nullable
    public Void call() throws Exception {
        HumanBankingConversationDao_Impl.getDatabase(dao).beginTransaction();
        try {
            HumanBankingConversationDao_Impl.getInsertionAdapter(dao).insert(entities);
            HumanBankingConversationDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return null;
        } finally {
            HumanBankingConversationDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
