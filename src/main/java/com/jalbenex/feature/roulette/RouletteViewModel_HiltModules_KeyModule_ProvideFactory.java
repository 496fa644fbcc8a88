/*
 * Supplies the string KeyModule contributes to the view model key set. get() and the static
 * provide() both delegate to KeyModule.provide().
 */
package com.jalbenex.feature.roulette;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RouletteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, since a @Provides
    // method without @Nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(RouletteViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final RouletteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouletteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
