/*
 * Creates UnpinInAppMoneyPot from two MoneyPotAccountRepository values that differ only by their
 * javax.inject.Named qualifiers. get() draws from both providers and passes them to newInstance in
 * field order.
 */
package com.jalbenex.feature.account.impl.inappmoneypot.usecase;

import com.jalbenex.feature.account.network.MoneyPotAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UnpinInAppMoneyPot_Factory implements Factory<UnpinInAppMoneyPot> {
  /**
   * Feeds the first constructor argument; repositoryProvider2 feeds the second. Both have the same
   * type, so a swap compiles and silently wires the wrong repository.
   */
  public Provider<MoneyPotAccountRepository> repositoryProvider;

  public Provider<MoneyPotAccountRepository> repositoryProvider2;

  @Override
  public UnpinInAppMoneyPot get() {
    return newInstance(repositoryProvider.get(), repositoryProvider2.get());
  }

  public static UnpinInAppMoneyPot newInstance(MoneyPotAccountRepository repository,
      MoneyPotAccountRepository repository2) {
    return new UnpinInAppMoneyPot(repository, repository2);
  }
}
