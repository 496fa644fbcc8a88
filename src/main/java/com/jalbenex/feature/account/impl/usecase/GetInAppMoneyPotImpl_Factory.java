/*
 * Builds GetInAppMoneyPotImpl for Dagger from two repositories, a MoneyPotAccountRepository and an
 * AccountRepository. get obtains each one from its own Provider and hands them to newInstance.
 */
package com.jalbenex.feature.account.impl.usecase;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.account.network.MoneyPotAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetInAppMoneyPotImpl_Factory implements Factory<GetInAppMoneyPotImpl> {
  public Provider<MoneyPotAccountRepository> moneyPotRepositoryProvider;

  /**
   * Both Provider fields must be set before get is called.
   */
  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public GetInAppMoneyPotImpl get() {
    // The Providers are queried in argument order, money pot repository first, which matches the
    // constructor's parameter order. Because the two types differ, the compiler enforces this
    // order.
    return newInstance(moneyPotRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static GetInAppMoneyPotImpl newInstance(MoneyPotAccountRepository moneyPotRepository,
      AccountRepository accountRepository) {
    return new GetInAppMoneyPotImpl(moneyPotRepository, accountRepository);
  }
}
