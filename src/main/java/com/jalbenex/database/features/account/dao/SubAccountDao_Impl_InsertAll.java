/*
 * Runs one batched insert of sub-account rows as a deferred task. It holds the DAO's database in a
 * single transaction, so the list is committed as a whole once the insert returns.
 */
package com.jalbenex.database.features.account.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Both fields must be set before call. H() runs only if the insert returns normally, while k()
 * always runs.
 */
class SubAccountDao_Impl_InsertAll implements Callable<Void> {
   public List items;
   public SubAccountDao_Impl dao;

   @Override
   @Nullable
   public Void call() throws Exception {
      SubAccountDao_Impl.getDatabase(this.dao).beginTransaction();

      try {
         SubAccountDao_Impl.getInsertAdapter(this.dao).insert(this.items);
         SubAccountDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
      } finally {
         // Ending without the success mark rolls the whole batch back.
         SubAccountDao_Impl.getDatabase(this.dao).endTransaction();
      }

      return null;
   }
}
