/*
 * Wraps KeyModule.provide as a factory for the key-set string. Both get and the static provide
 * return the module's value after a null check, and InstanceHolder keeps one shared instance.
 */
package com.jalbenex.feature.account.view.v2.creditline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreditLineMaturitySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing key fails at injection time instead of later.
    return Preconditions.checkNotNullFromProvides(CreditLineMaturitySettingsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CreditLineMaturitySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditLineMaturitySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
