/*
 * Defers a batched insert of best-practice users as a Callable that writes the users list through
 * the owner DAO's insertion adapter inside one transaction.
 */
package com.jalbenex.database.features.bestpractices.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

class BestPracticeUserDao_Impl_InsertAll implements Callable<Void> {
  public List users;

  public BestPracticeUserDao_Impl owner;

  @Override
  @Nullable
  public Void call() throws Exception {
    // This follows the same order as the DAO's write methods: f first, H only after j returns, and
    // k in finally even on an exception. It returns null because the Callable type is Void.
    BestPracticeUserDao_Impl.getDatabase(owner).beginTransaction();
    try {
      // The whole list goes in one call, so a throw part way through rolls back the users already
      // written.
      BestPracticeUserDao_Impl.getInsertionAdapter(owner).insert(users);
      BestPracticeUserDao_Impl.getDatabase(owner).setTransactionSuccessful();
      return null;
    } finally {
      BestPracticeUserDao_Impl.getDatabase(owner).endTransaction();
    }
  }
}
