/*
 * Runs the DAO's deletion adapter on one categorized period inside a transaction on the database
 * from SpendingsCategorizedPeriodDao_Impl. Because setTransactionSuccessful comes after handle, an
 * exception from the delete leaves the transaction unmarked, so endTransaction rolls it back and
 * the row stays. Otherwise the delete commits and Unit.INSTANCE is returned.
 */
package com.jalbenex.database.features.spendingssummary.dao;

import androidx.annotation.NonNull;

import com.jalbenex.database.features.spendingssummary.entity.SpendingsCategorizedPeriodDO;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes one period, matched by its id, held in the public fields. Both dao and entity must be
 * set before call() runs; k() runs from finally on any outcome.
 */
class SpendingsCategorizedPeriodDao_Impl_Delete implements Callable<Unit> {
  @Override
  @NonNull
  public Unit call() throws Exception {
    SpendingsCategorizedPeriodDao_Impl.getDatabase(dao).beginTransaction();
    try {
      SpendingsCategorizedPeriodDao_Impl.getDeletionAdapter(dao).handle(entity);
      SpendingsCategorizedPeriodDao_Impl.getDatabase(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      SpendingsCategorizedPeriodDao_Impl.getDatabase(dao).endTransaction();
    }
  }

  public SpendingsCategorizedPeriodDao_Impl dao;

  public SpendingsCategorizedPeriodDO entity;
}
