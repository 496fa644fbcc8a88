/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. get() delegates to the static
 * provide(), which passes the module's result through checkNotNullFromProvides so that a null key
 * throws instead of entering the set. InstanceHolder keeps one shared instance, since the factory
 * holds no state.
 */
package com.jalbenex.feature.humanbanking.bank.di.discover;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingDiscoverViewModelBinder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HumanBankingDiscoverViewModelBinder_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final HumanBankingDiscoverViewModelBinder_HiltModules_KeyModule_ProvideFactory INSTANCE = new HumanBankingDiscoverViewModelBinder_HiltModules_KeyModule_ProvideFactory();
  }
}
