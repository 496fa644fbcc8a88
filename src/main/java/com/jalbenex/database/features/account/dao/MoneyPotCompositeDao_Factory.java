/*
 * Dagger factory that builds a MoneyPotCompositeDao from a RoomDatabase, a FreeMoneyPotAccountDao
 * and a MoneyPotWebInfoDao, all taken from its providers.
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
public final class MoneyPotCompositeDao_Factory implements Factory<MoneyPotCompositeDao> {
  /**
   * No constructor here sets these public providers, so all three must be assigned before get() is
   * called.
   */
  public Provider<RoomDatabase> databaseProvider;

  public Provider<FreeMoneyPotAccountDao> freeMoneyPotAccountDaoProvider;

  public Provider<MoneyPotWebInfoDao> moneyPotWebInfoDaoProvider;

  @Override
  public MoneyPotCompositeDao get() {
    // Calls each provider once per call, in argument order, and returns a new composite every
    // time.
    return newInstance(databaseProvider.get(), freeMoneyPotAccountDaoProvider.get(), moneyPotWebInfoDaoProvider.get());
  }

  public static MoneyPotCompositeDao newInstance(RoomDatabase database,
      FreeMoneyPotAccountDao freeMoneyPotAccountDao, MoneyPotWebInfoDao moneyPotWebInfoDao) {
    return new MoneyPotCompositeDao(database, freeMoneyPotAccountDao, moneyPotWebInfoDao);
  }
}
