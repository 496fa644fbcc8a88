/*
 * Inserts a list of MandateLegacyDO rows through the legacy DAO's insertion adapter inside one
 * database transaction, so either every row is committed or none is.
 */
package com.jalbenex.database.features.mandate.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * items and daoImpl must be set before call(). call() returns null because the type is Void.
 */
class MandateLegacyDao_Impl_InsertAll implements Callable<Void> {
  public List items;

  public MandateLegacyDao_Impl daoImpl;

  @Override
  @Nullable
  public Void call() throws Exception {
    daoImpl.__db.beginTransaction();
    try {
      // The adapter's result is discarded. H() runs only if this line completes.
      daoImpl.__insertionAdapterOfMandateLegacyDO.insert(items);
      daoImpl.__db.setTransactionSuccessful();
      return null;
    } finally {
      // Runs on success and on failure; if setTransactionSuccessful was not reached, it rolls the
      // inserts back.
      daoImpl.__db.endTransaction();
    }
  }
}
