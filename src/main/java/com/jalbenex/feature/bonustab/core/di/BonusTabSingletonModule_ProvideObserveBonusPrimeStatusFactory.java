/*
 * Maps ObserveBonusPrimeStatus to its implementation: get() reads an ObserveBonusPrimeStatusImpl
 * from implProvider and passes it to the module's provideObserveBonusPrimeStatus, and
 * checkNotNullFromProvides turns a null result into an exception.
 */
package com.jalbenex.feature.bonustab.core.di;

import com.jalbenex.feature.bonustab.domain.usecase.ObserveBonusPrimeStatus;
import com.jalbenex.feature.bonustab.domain.usecase.ObserveBonusPrimeStatusImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so this binding is unscoped and the module method runs on every
 * get(), unlike the singleton-scoped repository bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusTabSingletonModule_ProvideObserveBonusPrimeStatusFactory implements Factory<ObserveBonusPrimeStatus> {
  public BonusTabSingletonModule module;

  public Provider<ObserveBonusPrimeStatusImpl> implProvider;

  @Override
  public ObserveBonusPrimeStatus get() {
    return provideObserveBonusPrimeStatus(module, implProvider.get());
  }

  public static ObserveBonusPrimeStatus provideObserveBonusPrimeStatus(BonusTabSingletonModule instance,
      ObserveBonusPrimeStatusImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveBonusPrimeStatus(impl));
  }
}
