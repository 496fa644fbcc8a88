/*
 * Runs a batch insert inside one database transaction, reaching the database and its insertion
 * adapter through static accessors on InvestAccountDao_Impl. The dao and items fields are public
 * and are read again on every call.
 */
package com.jalbenex.database.features.investment.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts every element of items in one transaction and returns null. Both dao and items must be
 * set before call.
 */
class InvestAccountDao_Impl_InsertAll implements Callable<Void> {
  public List items;
  public InvestAccountDao_Impl dao;

  @Nullable
  @Override
  public Void call() throws Exception {
    // Each getDatabase call must return the same database, or begin, success and end would not
    // pair up.
    InvestAccountDao_Impl.getDatabase(dao).beginTransaction();
    try {
      // If any item fails, setTransactionSuccessful is skipped and endTransaction rolls back the
      // whole batch.
      InvestAccountDao_Impl.getInsertAdapter(dao).insert(items);
      InvestAccountDao_Impl.getDatabase(dao).setTransactionSuccessful();
      return null;
    } finally {
      InvestAccountDao_Impl.getDatabase(dao).endTransaction();
    }
  }
}
