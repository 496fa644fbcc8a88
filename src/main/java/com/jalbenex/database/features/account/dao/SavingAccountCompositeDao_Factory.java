/*
 * Dagger factory that builds a SavingAccountCompositeDao from a RoomDatabase, a SavingAccountDao,
 * a ContributorDao and a DefaultIbanDao from the iban package, all taken from its providers.
 */
package com.jalbenex.database.features.account.dao;

import androidx.room.RoomDatabase;

import com.jalbenex.database.features.iban.dao.DefaultIbanDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SavingAccountCompositeDao_Factory implements Factory<SavingAccountCompositeDao> {
  /**
   * No constructor here sets these public providers, so all four must be assigned before get() is
   * called.
   */
  public Provider<RoomDatabase> databaseProvider;

  public Provider<SavingAccountDao> savingAccountDaoProvider;

  public Provider<ContributorDao> contributorDaoProvider;

  public Provider<DefaultIbanDao> defaultIbanDaoProvider;

  @Override
  public SavingAccountCompositeDao get() {
    // Calls each provider once per call, in argument order, and returns a new composite every
    // time.
    return newInstance(databaseProvider.get(), savingAccountDaoProvider.get(), contributorDaoProvider.get(), defaultIbanDaoProvider.get());
  }

  /**
   * Static path for callers that already hold the four dependencies; get() goes through it too.
   */
  public static SavingAccountCompositeDao newInstance(RoomDatabase database,
      SavingAccountDao savingAccountDao, ContributorDao contributorDao,
      DefaultIbanDao defaultIbanDao) {
    return new SavingAccountCompositeDao(database, savingAccountDao, contributorDao, defaultIbanDao);
  }
}
