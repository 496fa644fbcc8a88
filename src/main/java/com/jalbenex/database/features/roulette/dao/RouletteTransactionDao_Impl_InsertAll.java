/*
 * Writes a list of roulette transactions through the owner's insertion adapter inside one
 * transaction, so the rows commit together or not at all. The database and the adapter both come
 * from static accessors on RouletteTransactionDao_Impl, and endTransaction runs from finally on
 * every path.
 */
package com.jalbenex.database.features.roulette.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * owner and data must be set before call(). With a null owner, getDatabase throws
 * NullPointerException. The null return only satisfies Callable<Void>.
 */
class RouletteTransactionDao_Impl_InsertAll implements Callable<Void> {
    public List data;
    public RouletteTransactionDao_Impl owner;

    @Override
    @Nullable
    public Void call() throws Exception {
      RouletteTransactionDao_Impl.getDatabase(owner).beginTransaction();
      try {
        RouletteTransactionDao_Impl.getInsertionAdapter(owner).insert(data);
        RouletteTransactionDao_Impl.getDatabase(owner).setTransactionSuccessful();
        return null;
      } finally {
        RouletteTransactionDao_Impl.getDatabase(owner).endTransaction();
      }
    }
  }
