/*
 * Provides the RewardViewModel key string under the HiltViewModelMap.KeySet qualifier by calling
 * RewardViewModel_HiltModules.KeyModule.provide. The factory is stateless, so it is shared through
 * the single InstanceHolder.INSTANCE.
 */
package com.jalbenex.feature.reward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RewardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null key from NativeHelper makes this call throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RewardViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final RewardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
