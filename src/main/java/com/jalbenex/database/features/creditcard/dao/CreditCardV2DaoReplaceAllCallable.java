/*
 * Inserts every element of items through the DAO's insertion adapter inside one database
 * transaction, committing only when all inserts succeed; dao and items must both be assigned
 * before call runs.
 */
package com.jalbenex.database.features.creditcard.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

class CreditCardV2DaoReplaceAllCallable implements Callable<Void> {
  public List items;

  public CreditCardV2Dao_Impl dao;

  @Nullable
  @Override
  public Void call() throws Exception {
    CreditCardV2Dao_Impl.getDatabase(this.dao).beginTransaction();
    try {
      CreditCardV2Dao_Impl.getInsertionAdapter(this.dao).insert(this.items);
      CreditCardV2Dao_Impl.getDatabase(this.dao).setTransactionSuccessful();
    } finally {
      CreditCardV2Dao_Impl.getDatabase(this.dao).endTransaction();
    }
    return null;
  }
}
