/*
 * Inserts the entities list through the deal DAO's insertion adapter within one transaction, so
 * the batch is stored whole or not at all.
 */
package com.jalbenex.database.features.deal.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Both fields must be set before call(). k() runs even when the adapter call throws.
 */
class DealDao_Impl_InsertAll implements Callable<Void> {
  public List entities;

  public DealDao_Impl dao;

  @Override
  @Nullable
  public Void call() throws Exception {
    DealDao_Impl.getDb(dao).beginTransaction();
    try {
      DealDao_Impl.getInsertionAdapter(dao).insert(entities);
      // Marking success here, after insert, is what lets endTransaction commit.
      DealDao_Impl.getDb(dao).setTransactionSuccessful();
      return null;
    }
    finally {
      DealDao_Impl.getDb(dao).endTransaction();
    }

  }
}
