/*
 * Exposes KeyModule.provide() as a Factory<String>: get() and the static provide() both return the
 * LimitActivityViewModel key string, and InstanceHolder keeps one shared, stateless factory.
 */
package com.jalbenex.feature.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LimitActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails
    // here rather than later.
    return Preconditions.checkNotNullFromProvides(LimitActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single factory object is created lazily on first access.
   */
  public static final class InstanceHolder {
    public static final LimitActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LimitActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
