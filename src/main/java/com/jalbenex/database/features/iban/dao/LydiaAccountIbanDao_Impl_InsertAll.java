/*
 * Callable task that writes a list of account IBAN entities through the adapter held by daoImpl,
 * reading its database and adapter fields directly.
 */
package com.jalbenex.database.features.iban.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

// Inserts the given entities inside a single transaction.
class LydiaAccountIbanDao_Impl_InsertAll implements Callable<Void> {
  /**
   * Both entities and daoImpl must be assigned before call() runs. call() always returns null, as
   * Callable<Void> requires.
   */
  public List entities;

  public LydiaAccountIbanDao_Impl daoImpl;

  @Override
  @Nullable
  public Void call() throws Exception {
    daoImpl.__db.beginTransaction();
    try {
      daoImpl.__insertionAdapterOfLydiaAccountIbanDO.insert(entities);
      daoImpl.__db.setTransactionSuccessful();
    } finally {
      // Always runs. Without a success mark it undoes every row of the batch, and any exception
      // from insert still reaches the caller.
      daoImpl.__db.endTransaction();
    }
    return null;
  }
}
