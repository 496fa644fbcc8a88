/*
 * Wraps KeyModule.provide as a Dagger Factory of String. get() and the static provide both return
 * the module's key, passed through checkNotNullFromProvides, so a null key fails at once instead
 * of entering the key set.
 */
package com.jalbenex.feature.communication.ui.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommunicationFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommunicationFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A single shared instance, created on first access, since the factory holds no state.
   */
  public static final class InstanceHolder {
    public static final CommunicationFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
