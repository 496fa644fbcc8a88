/*
 * Builds AccountMoneyPotFeesRepository around an AccountMoneyPotFeesDao taken from daoProvider.
 * Each get() returns a new repository, and newInstance accepts a DAO directly.
 */
package com.jalbenex.feature.account.impl.repository;

import com.jalbenex.database.features.account.dao.AccountMoneyPotFeesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountMoneyPotFeesRepository_Factory implements Factory<AccountMoneyPotFeesRepository> {
  /**
   * Must be assigned before get(), because no constructor sets it.
   */
  public Provider<AccountMoneyPotFeesDao> daoProvider;

  @Override
  public AccountMoneyPotFeesRepository get() {
    return newInstance(daoProvider.get());
  }

  public static AccountMoneyPotFeesRepository newInstance(AccountMoneyPotFeesDao dao) {
    return new AccountMoneyPotFeesRepository(dao);
  }
}
