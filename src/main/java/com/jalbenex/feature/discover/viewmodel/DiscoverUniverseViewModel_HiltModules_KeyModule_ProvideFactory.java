/*
 * Supplies the HiltViewModelMap key-set string for DiscoverUniverseViewModel. get() delegates to
 * the static provide(), which calls KeyModule.provide() and passes the result through
 * Preconditions.checkNotNullFromProvides. A null key therefore fails at that point instead of
 * entering the set.
 */
package com.jalbenex.feature.discover.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiscoverUniverseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiscoverUniverseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory instance, created when InstanceHolder is first loaded. The factory
   * keeps no state, so one instance serves every caller.
   */
  public static final class InstanceHolder {
    public static final DiscoverUniverseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverUniverseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
