/*
 * Builds UpsertAccountMoneyPotFeesImpl for Dagger from an AccountMoneyPotFeesRepository resolved
 * through repositoryProvider. This is the same repository type that
 * ObserveAccountMoneyPotFeesImpl_Factory injects.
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
public final class UpsertAccountMoneyPotFeesImpl_Factory implements Factory<UpsertAccountMoneyPotFeesImpl> {
  public Provider<AccountMoneyPotFeesRepository> repositoryProvider;

  @Override
  public UpsertAccountMoneyPotFeesImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpsertAccountMoneyPotFeesImpl newInstance(
      AccountMoneyPotFeesRepository repository) {
    return new UpsertAccountMoneyPotFeesImpl(repository);
  }
}
