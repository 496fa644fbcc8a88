/*
 * Inserts the info list through owner's INSERT OR IGNORE adapter as one transaction, reaching the
 * private database and adapter through RewardUserInfoDao_Impl's static accessors. Rows whose id
 * already exists are skipped, and an exception rolls back every row inserted before it.
 */
package com.jalbenex.database.features.reward.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * owner and info must be set before call(). k() sits in finally, so it runs even when j(info)
 * throws, and H() is then skipped.
 */
class RewardUserInfoDao_Impl_InsertAll implements Callable<Void> {
    public List info;
    public RewardUserInfoDao_Impl owner;

    @Override
    @Nullable
    public Void call() throws Exception {
      RewardUserInfoDao_Impl.getDatabase(owner).beginTransaction();
      try {
        RewardUserInfoDao_Impl.getInsertionAdapter(owner).insert(info);
        RewardUserInfoDao_Impl.getDatabase(owner).setTransactionSuccessful();
        return null;
      } finally {
        RewardUserInfoDao_Impl.getDatabase(owner).endTransaction();
      }
    }
  }
