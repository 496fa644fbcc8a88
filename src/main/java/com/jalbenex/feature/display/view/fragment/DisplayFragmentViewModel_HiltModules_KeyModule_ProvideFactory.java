/*
 * Supplies the KeyModule key string. get() and the static provide() both delegate to
 * KeyModule.provide, and checkNotNullFromProvides throws if that returns null. InstanceHolder
 * keeps one shared instance, since the factory holds no state.
 */
package com.jalbenex.feature.display.view.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DisplayFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DisplayFragmentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final DisplayFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisplayFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
