/*
 * Dagger's provider for HistoryViewModel's KeySet string. get() and the static provide() both
 * return KeyModule.provide() after checkNotNullFromProvides, so a null key fails at injection time
 * with NullPointerException.
 */
package com.jalbenex.feature.history.viewmodel;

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
    return Preconditions.checkNotNullFromProvides(HistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory is stateless, so one lazily created instance serves every request. The JVM
   * initialises it once, on first access to INSTANCE.
   */
  public static final class InstanceHolder {
    public static final HistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
