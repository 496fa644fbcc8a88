/*
 * Supplies the RewindViewModel key string. Both get and the static provide end up calling
 * KeyModule.provide, and the result passes through checkNotNullFromProvides.
 */
package com.jalbenex.feature.analysis.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RewindViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the provides method returned null,
    // so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(RewindViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays creating the single shared factory until INSTANCE is first
   * read.
   */
  public static final class InstanceHolder {
    public static final RewindViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewindViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
