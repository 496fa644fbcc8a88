/*
 * Defers a batched insert for TinkProviderDao_Impl as a Callable that writes the items list in one
 * transaction and commits only when the insert returns.
 */
package com.jalbenex.database.features.bankconnect.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Both fields must be set before call. H() runs only when j returns normally, while k() always
 * runs.
 */
class TinkProviderDao_Impl_InsertAll implements Callable<Void> {
   public List items;
   public TinkProviderDao_Impl dao;

   @Override
   @Nullable
   public Void call() throws Exception {
      TinkProviderDao_Impl.getDatabase(this.dao).beginTransaction();

      try {
         TinkProviderDao_Impl.getInsertAdapter(this.dao).insert(this.items);
         TinkProviderDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
      } finally {
         // On a throw the batch rolls back here, and the exception passes to whoever invokes
         // call().
         TinkProviderDao_Impl.getDatabase(this.dao).endTransaction();
      }

      return null;
   }
}
