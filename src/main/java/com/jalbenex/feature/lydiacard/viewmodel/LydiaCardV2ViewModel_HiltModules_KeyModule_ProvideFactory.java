/*
 * Gives Dagger the string that KeyModule.provide() adds to the key set, through a Factory instance
 * or the static provide() method.
 */
package com.jalbenex.feature.lydiacard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LydiaCardV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // If the lookup returns null, checkNotNullFromProvides throws a NullPointerException, so
    // injection fails immediately instead of adding a null entry to the set.
    return Preconditions.checkNotNullFromProvides(LydiaCardV2ViewModel_HiltModules.KeyModule.provide());
  }

  // The factory is stateless, so it is shared through this holder class. It is created only when
  // INSTANCE is first read.
  public static final class InstanceHolder {
    public static final LydiaCardV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LydiaCardV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
