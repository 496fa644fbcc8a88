/*
 * Defers a batched insert of bank provider rows as a Callable, running the list through the DAO's
 * insert adapter inside one transaction and yielding null.
 */
package com.jalbenex.database.features.bankconnect.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Both fields must be set before call. H() runs only if the insert returns normally, and k() runs
 * in every case.
 */
class PisBankProviderDao_Impl_InsertAll implements Callable<Void> {
   public List items;
   public PisBankProviderDao_Impl dao;

   @Override
   @Nullable
   public Void call() throws Exception {
      PisBankProviderDao_Impl.getDatabase(this.dao).beginTransaction();

      try {
         // This adapter uses OR IGNORE and its insert returns no ids, so skipped duplicates are
         // not reported.
         PisBankProviderDao_Impl.getInsertAdapter(this.dao).insert(this.items);
         PisBankProviderDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
      } finally {
         PisBankProviderDao_Impl.getDatabase(this.dao).endTransaction();
      }

      return null;
   }
}
