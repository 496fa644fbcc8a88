/*
 * Runs a batch insert of OAuth tokens in one transaction through OAuthTokenDao_Impl's static
 * accessors. These return the DAO's private database and its INSERT OR IGNORE adapter.
 */
package com.jalbenex.database.features.lcore.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts every element of items in one transaction and returns null. Both dao and items must be
 * set before call.
 */
class OAuthTokenDao_Impl_InsertAll implements Callable<Void> {
  /**
   * Must hold OAuthTokenDO objects; a token that breaks a table constraint is skipped by the
   * adapter rather than failing the batch.
   */
  public List items;
  public OAuthTokenDao_Impl dao;

  @Nullable
  @Override
  public Void call() throws Exception {
    OAuthTokenDao_Impl.getDatabase(dao).beginTransaction();
    try {
      // If any item fails, setTransactionSuccessful is skipped and endTransaction rolls back the
      // whole batch.
      OAuthTokenDao_Impl.getInsertAdapter(dao).insert(items);
      OAuthTokenDao_Impl.getDatabase(dao).setTransactionSuccessful();
      return null;
    } finally {
      OAuthTokenDao_Impl.getDatabase(dao).endTransaction();
    }
  }
}
