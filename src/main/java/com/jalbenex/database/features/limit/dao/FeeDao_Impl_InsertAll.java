/*
 * Runs a batch insert of fee rows in one transaction, reaching the database and insertion adapter
 * through static accessors on FeeDao_Impl.
 */
package com.jalbenex.database.features.limit.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts every element of items in one transaction and returns null. Both dao and items must be
 * set before call.
 */
class FeeDao_Impl_InsertAll implements Callable<Void> {
  public List items;
  public FeeDao_Impl dao;

  @Nullable
  @Override
  public Void call() throws Exception {
    FeeDao_Impl.getDatabase(dao).beginTransaction();
    try {
      // If any item fails, setTransactionSuccessful is skipped and the whole batch rolls back.
      FeeDao_Impl.getInsertAdapter(dao).insert(items);
      FeeDao_Impl.getDatabase(dao).setTransactionSuccessful();
      return null;
    } finally {
      // Runs even after a failure, so the transaction opened above is always closed; it commits
      // only if success was marked.
      FeeDao_Impl.getDatabase(dao).endTransaction();
    }
  }
}
