/*
 * Dagger factory that builds a BankConnectCompositeDao from a Room database and four DAOs. get()
 * asks each of its five providers for a value on every call and hands the values to newInstance,
 * so the factory itself caches nothing and each call yields a new composite.
 */
package com.jalbenex.database.features.bankconnect.dao;

import androidx.room.RoomDatabase;

import com.jalbenex.database.features.budgetinsight.dao.BIFieldDao;
import com.jalbenex.database.features.budgetinsight.dao.BIProviderDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankConnectCompositeDao_Factory implements Factory<BankConnectCompositeDao> {
  /**
   * All five providers must be assigned before get() is called, because a null provider makes
   * get() throw NullPointerException.
   */
  public Provider<RoomDatabase> databaseProvider;

  public Provider<BankConnectDao> bankConnectDaoProvider;

  public Provider<BIFieldDao> biFieldDaoProvider;

  public Provider<BIProviderDao> biProviderDaoProvider;

  public Provider<TinkProviderDao> tinkProviderDaoProvider;

  @Override
  public BankConnectCompositeDao get() {
    return newInstance(databaseProvider.get(), bankConnectDaoProvider.get(), biFieldDaoProvider.get(), biProviderDaoProvider.get(), tinkProviderDaoProvider.get());
  }

  public static BankConnectCompositeDao newInstance(RoomDatabase database,
      BankConnectDao bankConnectDao, BIFieldDao biFieldDao, BIProviderDao biProviderDao,
      TinkProviderDao tinkProviderDao) {
    return new BankConnectCompositeDao(database, bankConnectDao, biFieldDao, biProviderDao, tinkProviderDao);
  }
}
