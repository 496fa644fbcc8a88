/*
 * Saves one categorized period through the DAO's insertion adapter, inside a transaction on the
 * database from SpendingsCategorizedPeriodDao_Impl. The accessor is called three times and must
 * return the same database each time, because the transaction is begun, marked and ended on it.
 * When no exception escapes, the result is Unit.INSTANCE.
 */
package com.jalbenex.database.features.spendingssummary.dao;

import androidx.annotation.NonNull;

import com.jalbenex.database.features.spendingssummary.entity.SpendingsCategorizedPeriodDO;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one period held in the public fields, and both dao and entity must be set before call().
 * If insertion throws, H() is skipped but k() still runs from finally.
 */
class SpendingsCategorizedPeriodDao_Impl_Insert implements Callable<Unit> {
  @Override
  @NonNull
  public Unit call() throws Exception {
    SpendingsCategorizedPeriodDao_Impl.getDatabase(dao).beginTransaction();
    try {
      SpendingsCategorizedPeriodDao_Impl.getInsertionAdapter(dao).insert(entity);
      SpendingsCategorizedPeriodDao_Impl.getDatabase(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      SpendingsCategorizedPeriodDao_Impl.getDatabase(dao).endTransaction();
    }
  }

  public SpendingsCategorizedPeriodDao_Impl dao;

  public SpendingsCategorizedPeriodDO entity;
}
