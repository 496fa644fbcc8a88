/*
 * Wraps KeyModule.provide() as a Factory<String>; get() delegates to the static provide(), which
 * null-checks the module's result.
 */
package com.jalbenex.feature.helpbot.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HelpBotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(HelpBotViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared, lazily created instance; the factory keeps no state, so all callers can use it.
   */
  public static final class InstanceHolder {
    public static final HelpBotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpBotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
