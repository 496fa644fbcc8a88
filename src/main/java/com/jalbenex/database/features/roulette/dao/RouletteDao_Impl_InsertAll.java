/*
 * Inserts a whole list of roulette records in one database transaction. Both the database and the
 * insertion adapter come from the owner through static accessors on RouletteDao_Impl. The list is
 * committed together or, if insert throws, rolled back together.
 */
package com.jalbenex.database.features.roulette.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * owner and rouletteDO must be set before call(). k() sits in finally, so it runs even when j
 * throws, and H() is then skipped.
 */
class RouletteDao_Impl_InsertAll implements Callable<Void> {
    public List rouletteDO;
    public RouletteDao_Impl owner;

    @Override
    @Nullable
    public Void call() throws Exception {
      RouletteDao_Impl.getDatabase(owner).beginTransaction();
      try {
        RouletteDao_Impl.getInsertionAdapter(owner).insert(rouletteDO);
        RouletteDao_Impl.getDatabase(owner).setTransactionSuccessful();
        return null;
      } finally {
        RouletteDao_Impl.getDatabase(owner).endTransaction();
      }
    }
  }
