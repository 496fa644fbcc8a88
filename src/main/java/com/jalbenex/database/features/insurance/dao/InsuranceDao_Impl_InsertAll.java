/*
 * Callable task that writes the items list through the insurance DAO's insert adapter. It reaches
 * both the adapter and the database through static accessors on InsuranceDao_Impl.
 */
package com.jalbenex.database.features.insurance.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts every element of items in one transaction and returns null. Both dao and items must be
 * set before call.
 */
class InsuranceDao_Impl_InsertAll implements Callable<Void> {
  public List items;
  /**
   * Read only through getDatabase and getInsertAdapter. It must be set before call, or the first
   * accessor call fails.
   */
  public InsuranceDao_Impl dao;

  @Nullable
  @Override
  public Void call() throws Exception {
    InsuranceDao_Impl.getDatabase(dao).beginTransaction();
    try {
      // If any item fails, setTransactionSuccessful is skipped and endTransaction rolls back the
      // whole batch.
      InsuranceDao_Impl.getInsertAdapter(dao).insert(items);
      InsuranceDao_Impl.getDatabase(dao).setTransactionSuccessful();
      return null;
    } finally {
      InsuranceDao_Impl.getDatabase(dao).endTransaction();
    }
  }
}
