/*
 * Wraps a batched insert of money alerts in a Callable that runs the whole list inside one
 * transaction on the DAO's database, committing it only when the insert returns.
 */
package com.jalbenex.database.features.accountsettings.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Both fields must be set before call. It uses insertAdapter, not replaceAdapter. H() runs only
 * after a normal return, while k() always runs.
 */
class MoneyAlertDao_Impl_InsertAll implements Callable<Void> {
   public List items;
   public MoneyAlertDao_Impl dao;

   @Override
   @Nullable
   public Void call() throws Exception {
      MoneyAlertDao_Impl.getDatabase(this.dao).beginTransaction();

      try {
         MoneyAlertDao_Impl.getInsertAdapter(this.dao).insert(this.items);
         MoneyAlertDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
      } finally {
         // If insert threw, the transaction ends unmarked, so every alert in the batch is rolled
         // back.
         MoneyAlertDao_Impl.getDatabase(this.dao).endTransaction();
      }

      return null;
   }
}
