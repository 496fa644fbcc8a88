/*
 * Inserts every element of items through the account DAO's insertion adapter inside one
 * transaction, committing only if no insert throws; the public dao and items fields must be
 * assigned before call is invoked.
 */
package com.jalbenex.database.features.creditline.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

class CreditLineAccountDaoReplaceAllCallable implements Callable<Void> {
  public List items;

  public CreditLineAccountDao_Impl dao;

  @Nullable
  @Override
  public Void call() throws Exception {
    CreditLineAccountDao_Impl.getDatabase(this.dao).beginTransaction();
    try {
      CreditLineAccountDao_Impl.getInsertionAdapter(this.dao).insert(this.items);
      CreditLineAccountDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
    } finally {
      CreditLineAccountDao_Impl.getDatabase(this.dao).endTransaction();
    }
    return null;
  }
}
