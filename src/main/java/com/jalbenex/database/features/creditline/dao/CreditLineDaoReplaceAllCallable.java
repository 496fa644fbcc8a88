/*
 * Inserts every element of items through the credit line DAO's insertion adapter within one
 * transaction; nothing is committed if an insert throws, and both public fields must be set first.
 */
package com.jalbenex.database.features.creditline.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

class CreditLineDaoReplaceAllCallable implements Callable<Void> {
  public List items;

  public CreditLineDao_Impl dao;

  @Nullable
  @Override
  public Void call() throws Exception {
    CreditLineDao_Impl.getDatabase(this.dao).beginTransaction();
    try {
      CreditLineDao_Impl.getInsertionAdapter(this.dao).insert(this.items);
      CreditLineDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
    } finally {
      CreditLineDao_Impl.getDatabase(this.dao).endTransaction();
    }
    return null;
  }
}
