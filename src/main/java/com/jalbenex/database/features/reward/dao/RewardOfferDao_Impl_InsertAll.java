/*
 * Inserts the offers list through owner's insertion adapter within a single transaction. If
 * anything throws before setTransactionSuccessful, endTransaction rolls back every row written so
 * far.
 */
package com.jalbenex.database.features.reward.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * owner and offers must be set before call(). With a null owner, getDatabase throws
 * NullPointerException. The null return only satisfies Callable<Void>.
 */
class RewardOfferDao_Impl_InsertAll implements Callable<Void> {
    public List offers;
    public RewardOfferDao_Impl owner;

    @Override
    @Nullable
    public Void call() throws Exception {
      RewardOfferDao_Impl.getDatabase(owner).beginTransaction();
      try {
        RewardOfferDao_Impl.getInsertionAdapter(owner).insert(offers);
        RewardOfferDao_Impl.getDatabase(owner).setTransactionSuccessful();
        return null;
      } finally {
        // This is reached after the return above as well as after an exception, so the transaction
        // is always ended on the same database it was begun on.
        RewardOfferDao_Impl.getDatabase(owner).endTransaction();
      }
    }
  }
