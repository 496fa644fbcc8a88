/*
 * Dagger factory that builds a PendingAccountCompositeDao from a RoomDatabase, a PendingAccountDao
 * and a ContributorDao, all taken from its providers.
 */
package com.jalbenex.database.features.account.dao;

import androidx.room.RoomDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PendingAccountCompositeDao_Factory implements Factory<PendingAccountCompositeDao> {
  /**
   * No constructor here sets these public providers, so all three must be assigned before get() is
   * called.
   */
  public Provider<RoomDatabase> databaseProvider;

  public Provider<PendingAccountDao> pendingAccountDaoProvider;

  public Provider<ContributorDao> contributorDaoProvider;

  @Override
  public PendingAccountCompositeDao get() {
    // Calls each provider once per call, in argument order, and returns a new composite every
    // time.
    return newInstance(databaseProvider.get(), pendingAccountDaoProvider.get(), contributorDaoProvider.get());
  }

  public static PendingAccountCompositeDao newInstance(RoomDatabase database,
      PendingAccountDao pendingAccountDao, ContributorDao contributorDao) {
    return new PendingAccountCompositeDao(database, pendingAccountDao, contributorDao);
  }
}
