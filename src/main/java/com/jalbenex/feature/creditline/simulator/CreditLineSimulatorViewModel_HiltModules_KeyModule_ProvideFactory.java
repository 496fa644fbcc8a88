/*
 * Exposes KeyModule.provide as a Dagger factory for the key-set string. get and the static provide
 * both go through KeyModule.provide, and InstanceHolder keeps one shared factory, which holds no
 * state.
 */
package com.jalbenex.feature.creditline.simulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreditLineSimulatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null string from KeyModule fails here with a Dagger precondition error instead of entering
    // the set.
    return Preconditions.checkNotNullFromProvides(CreditLineSimulatorViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CreditLineSimulatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditLineSimulatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
