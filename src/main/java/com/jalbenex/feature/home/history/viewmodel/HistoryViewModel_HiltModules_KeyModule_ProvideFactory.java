/*
 * Turns HistoryViewModel_HiltModules.KeyModule.provide() into a Factory<String> with a not-null
 * guard. Both get() and the static provide() go through that guard, and InstanceHolder holds the
 * single shared factory.
 */
package com.jalbenex.feature.home.history.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws NullPointerException when the module returns null, so the key set only receives
    // non-null strings.
    return Preconditions.checkNotNullFromProvides(HistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built lazily when the holder class first loads. It holds no fields, so sharing
   * it is enough.
   */
  public static final class InstanceHolder {
    public static final HistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
