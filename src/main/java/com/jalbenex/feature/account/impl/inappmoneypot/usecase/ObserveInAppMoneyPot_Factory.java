/*
 * Creates ObserveInAppMoneyPot around a MoneyPotAccountRepository drawn from repositoryProvider on
 * each get(). The QualifierMetadata entry shows that the repository dependency carries a
 * javax.inject.Named qualifier.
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
public final class ObserveInAppMoneyPot_Factory implements Factory<ObserveInAppMoneyPot> {
  public Provider<MoneyPotAccountRepository> repositoryProvider;

  @Override
  public ObserveInAppMoneyPot get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveInAppMoneyPot newInstance(MoneyPotAccountRepository repository) {
    return new ObserveInAppMoneyPot(repository);
  }
}
