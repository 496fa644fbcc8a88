package com.jalbenex.feature.humanbanking.bank.usecase;

import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObserveContentCards_Factory implements Factory<ObserveContentCards> {
  /**
   * Dereferenced by get(), so it must hold a Provider before the first call.
   */
  public Provider<HumanBankingRepository> repositoryProvider;

  @Override
  public ObserveContentCards get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveContentCards newInstance(HumanBankingRepository repository) {
    return new ObserveContentCards(repository);
  }
}
