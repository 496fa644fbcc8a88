/*
 * Supplies ObserveAccountMoneyPotFeesImpl to Dagger, wired to an AccountMoneyPotFeesRepository.
 * UpsertAccountMoneyPotFeesImpl_Factory injects the same repository type.
 */
package com.jalbenex.feature.account.impl.usecase;

import com.jalbenex.feature.account.impl.repository.AccountMoneyPotFeesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveAccountMoneyPotFeesImpl_Factory implements Factory<ObserveAccountMoneyPotFeesImpl> {
  public Provider<AccountMoneyPotFeesRepository> repositoryProvider;

  @Override
  public ObserveAccountMoneyPotFeesImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveAccountMoneyPotFeesImpl newInstance(
      AccountMoneyPotFeesRepository repository) {
    return new ObserveAccountMoneyPotFeesImpl(repository);
  }
}
