package com.jalbenex.database.features.accountsettings.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Both fields must be set before call. It uses insertAdapter, not replaceAdapter. H() runs only
 * after a normal return, while k() always runs.
 */
class MoneyAlertDao_Impl$5 implements Callable<Void> {
   public List items;
   public MoneyAlertDao_Impl dao;

   @Override
   @Nullable
   public Void call() throws Exception {
      MoneyAlertDao_Impl.getDatabase(this.dao).f();

      try {
         MoneyAlertDao_Impl.getInsertAdapter(this.dao).j(this.items);
         MoneyAlertDao_Impl.getDatabase(this.dao).H();
      } finally {
         MoneyAlertDao_Impl.getDatabase(this.dao).k();
      }

      return null;
   }
}
