/*
 * Stores one spending category through the DAO's insertion adapter inside a transaction, using the
 * database and adapter from static accessors on SpendingsCategoriesDao_Impl. Success is marked
 * only after insert returns, so endTransaction in finally either commits the row or, after an
 * exception, rolls it back.
 */
package com.jalbenex.database.features.spendingssummary.dao;

import androidx.annotation.NonNull;

import com.jalbenex.database.features.spendingssummary.entity.SpendingsCategoryDO;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts the one entity held in the public fields. Neither dao nor entity is set by a
 * constructor, so both must be assigned before call() runs.
 */
class SpendingsCategoriesDao_Impl_Insert implements Callable<Unit> {
  @Override
  @NonNull
  public Unit call() throws Exception {
    SpendingsCategoriesDao_Impl.getDatabase(dao).beginTransaction();
    try {
      SpendingsCategoriesDao_Impl.getInsertionAdapter(dao).insert(entity);
      SpendingsCategoriesDao_Impl.getDatabase(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      SpendingsCategoriesDao_Impl.getDatabase(dao).endTransaction();
    }
  }

  public SpendingsCategoriesDao_Impl dao;

  public SpendingsCategoryDO entity;
}
