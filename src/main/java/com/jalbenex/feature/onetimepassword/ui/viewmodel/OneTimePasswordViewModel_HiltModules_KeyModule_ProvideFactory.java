/*
 * Supplies the view model key string for the Hilt key set by calling KeyModule.provide and
 * rejecting null; the factory holds no state, so one shared instance serves all callers.
 */
package com.jalbenex.feature.onetimepassword.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OneTimePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, because
    // the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(OneTimePasswordViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final OneTimePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OneTimePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
