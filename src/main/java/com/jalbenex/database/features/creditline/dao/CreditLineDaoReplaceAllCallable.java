package com.jalbenex.database.features.creditline.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts items via j between f and k. H runs only if j completed, and k runs even when j throws.
 */
class CreditLineDaoReplaceAllCallable implements Callable<Void> {
  public List items;

  public CreditLineDao_Impl dao;

  @Nullable
  @Override
  public Void call() throws Exception {
    CreditLineDao_Impl.getDatabase(this.dao).f();
    try {
      CreditLineDao_Impl.getInsertionAdapter(this.dao).j(this.items);
      CreditLineDao_Impl.getDatabase(this.dao).H();
    } finally {
      CreditLineDao_Impl.getDatabase(this.dao).k();
    }
    return null;
  }
}
