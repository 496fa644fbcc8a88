/*
 * Dagger factory that builds a MainAccountCompositeDao from a RoomDatabase, a MainAccountDao and a
 * ContributorDao, all taken from its providers.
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
public final class MainAccountCompositeDao_Factory implements Factory<MainAccountCompositeDao> {
  /**
   * No constructor here sets these public providers, so all three must be assigned before get() is
   * called.
   */
  public Provider<RoomDatabase> databaseProvider;

  public Provider<MainAccountDao> mainAccountDaoProvider;

  public Provider<ContributorDao> contributorDaoProvider;

  @Override
  public MainAccountCompositeDao get() {
    // Calls each provider once per call, database first, and returns a new composite every time.
    return newInstance(databaseProvider.get(), mainAccountDaoProvider.get(), contributorDaoProvider.get());
  }

  public static MainAccountCompositeDao newInstance(RoomDatabase database,
      MainAccountDao mainAccountDao, ContributorDao contributorDao) {
    return new MainAccountCompositeDao(database, mainAccountDao, contributorDao);
  }
}
