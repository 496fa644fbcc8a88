/*
 * Maps OptInOptOutBonusPrime to its implementation: get() hands an OptInOptOutBonusPrimeImpl from
 * implProvider to the module's provideOptInOptOutBonusPrime and returns the non-null result.
 */
package com.jalbenex.feature.bonustab.core.di;

import com.jalbenex.feature.bonustab.domain.usecase.OptInOptOutBonusPrime;
import com.jalbenex.feature.bonustab.domain.usecase.OptInOptOutBonusPrimeImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusTabSingletonModule_ProvideOptInOptOutBonusPrimeFactory implements Factory<OptInOptOutBonusPrime> {
  public BonusTabSingletonModule module;

  public Provider<OptInOptOutBonusPrimeImpl> implProvider;

  @Override
  public OptInOptOutBonusPrime get() {
    return provideOptInOptOutBonusPrime(module, implProvider.get());
  }

  public static OptInOptOutBonusPrime provideOptInOptOutBonusPrime(BonusTabSingletonModule instance,
      OptInOptOutBonusPrimeImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches code that depends on the interface.
    return Preconditions.checkNotNullFromProvides(instance.provideOptInOptOutBonusPrime(impl));
  }
}
