/*
 * Inserts the entities list through the business DAO's insertion adapter in a single transaction,
 * which is marked successful only after the whole list has gone in.
 */
package com.jalbenex.database.features.deal.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Both fields must be set before call(). H() is skipped when the adapter call throws, but k()
 * always runs.
 */
class BusinessDao_Impl_InsertAll implements Callable<Void> {
  public List entities;

  public BusinessDao_Impl dao;

  @Override
  @Nullable
  public Void call() throws Exception {
    BusinessDao_Impl.getDb(dao).beginTransaction();
    try {
      BusinessDao_Impl.getInsertionAdapter(dao).insert(entities);
      // Reached only after the whole list is inserted; a failure before this point makes
      // endTransaction roll back.
      BusinessDao_Impl.getDb(dao).setTransactionSuccessful();
      return null;
    }
    finally {
      BusinessDao_Impl.getDb(dao).endTransaction();
    }

  }
}
