/*
 * Dagger factory for HumanBankingEscalationManagerObserveImpl. get() resolves the repository
 * through repositoryProvider, then calls newInstance, which passes the repository straight to the
 * constructor. Nothing is cached, so each call creates a separate object.
 */
package com.jalbenex.feature.humanbanking.impl.usecase;

import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HumanBankingEscalationManagerObserveImpl_Factory implements Factory<HumanBankingEscalationManagerObserveImpl> {
  // This must be assigned before the first get(). Each get() queries it again.
  public Provider<HumanBankingRepository> repositoryProvider;

  @Override
  public HumanBankingEscalationManagerObserveImpl get() {
    return newInstance(repositoryProvider.get());
  }

  // Static entry point that needs no provider. Callers that already hold a repository can build
  // the object directly.
  public static HumanBankingEscalationManagerObserveImpl newInstance(
      HumanBankingRepository repository) {
    return new HumanBankingEscalationManagerObserveImpl(repository);
  }
}
