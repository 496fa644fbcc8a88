/*
 * Dagger factory that builds a SubAccountCompositeDao from a RoomDatabase and four DAOs: sub
 * account, contributor, money pot web info and account properties, all taken from its providers.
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
public final class SubAccountCompositeDao_Factory implements Factory<SubAccountCompositeDao> {
  /**
   * No constructor here sets these public providers, so all five must be assigned before get() is
   * called.
   */
  public Provider<RoomDatabase> databaseProvider;

  public Provider<SubAccountDao> subAccountDaoProvider;

  public Provider<ContributorDao> contributorDaoProvider;

  public Provider<MoneyPotWebInfoDao> moneyPotWebInfoDaoProvider;

  public Provider<AccountPropertiesDao> accountPropertiesDaoProvider;

  @Override
  public SubAccountCompositeDao get() {
    // Calls each provider once per call, in argument order, and returns a new composite every
    // time.
    return newInstance(databaseProvider.get(), subAccountDaoProvider.get(), contributorDaoProvider.get(), moneyPotWebInfoDaoProvider.get(), accountPropertiesDaoProvider.get());
  }

  /**
   * Static path for callers that already hold the five dependencies; get() goes through it too.
   */
  public static SubAccountCompositeDao newInstance(RoomDatabase database,
      SubAccountDao subAccountDao, ContributorDao contributorDao,
      MoneyPotWebInfoDao moneyPotWebInfoDao, AccountPropertiesDao accountPropertiesDao) {
    return new SubAccountCompositeDao(database, subAccountDao, contributorDao, moneyPotWebInfoDao, accountPropertiesDao);
  }
}
