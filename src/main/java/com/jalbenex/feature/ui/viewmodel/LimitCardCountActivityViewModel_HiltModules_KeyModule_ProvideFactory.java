/*
 * Wraps KeyModule.provide() as a Factory<String>. Both get() and the static provide() return the
 * LimitCardCountActivityViewModel key, and InstanceHolder keeps one shared instance because the
 * factory holds no state.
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
public final class LimitCardCountActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // If the module method returns null, checkNotNullFromProvides throws immediately instead of
    // passing null into the key set.
    return Preconditions.checkNotNullFromProvides(LimitCardCountActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single factory object is created when this class is first accessed.
   */
  public static final class InstanceHolder {
    public static final LimitCardCountActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LimitCardCountActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
