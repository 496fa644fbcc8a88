package com.jalbenex.database.features.bankconnect.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Both fields must be set before call. H() runs only when j returns normally, while k() always
 * runs.
 */
class TinkProviderDao_Impl$5 implements Callable<Void> {
   public List items;
   public TinkProviderDao_Impl dao;

   @Override
   @Nullable
   public Void call() throws Exception {
      TinkProviderDao_Impl.getDatabase(this.dao).f();

      try {
         TinkProviderDao_Impl.getInsertAdapter(this.dao).j(this.items);
         TinkProviderDao_Impl.getDatabase(this.dao).H();
      } finally {
         TinkProviderDao_Impl.getDatabase(this.dao).k();
      }

      return null;
   }
}
