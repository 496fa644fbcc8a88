/*
 * Removes one spending category through the DAO's deletion adapter inside a database transaction.
 * The transaction is marked successful only after handle returns, so an exception ends it
 * uncommitted. Unit.INSTANCE is the result that Callable<Unit> requires.
 */
package com.jalbenex.database.features.spendingssummary.dao;

import androidx.annotation.NonNull;

import com.jalbenex.database.features.spendingssummary.entity.SpendingsCategoryDO;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the one entity held in the public fields. dao and entity must be assigned before call(),
 * and k() still runs from finally if the delete throws.
 */
class SpendingsCategoriesDao_Impl_Delete implements Callable<Unit> {
  @Override
  @NonNull
  public Unit call() throws Exception {
    SpendingsCategoriesDao_Impl.getDatabase(dao).beginTransaction();
    try {
      SpendingsCategoriesDao_Impl.getDeletionAdapter(dao).handle(entity);
      SpendingsCategoriesDao_Impl.getDatabase(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      SpendingsCategoriesDao_Impl.getDatabase(dao).endTransaction();
    }
  }

  public SpendingsCategoriesDao_Impl dao;

  public SpendingsCategoryDO entity;
}
