/*
 * Wraps KeyModule.provide as a Dagger Factory of String: get() and the static provide() both
 * return that module's key string, and InstanceHolder keeps one shared instance, which works
 * because the factory holds no state.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LydiaCardV2PhysicalActivateActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws instead of returning if the module method yields null.
    return Preconditions.checkNotNullFromProvides(LydiaCardV2PhysicalActivateActivityViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final LydiaCardV2PhysicalActivateActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LydiaCardV2PhysicalActivateActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
