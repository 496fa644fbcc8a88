/*
 * Supplies the KeyModule key string. get delegates to the static provide, which checks that
 * KeyModule.provide did not return null and throws a NullPointerException if it did. The class
 * keeps no state, so InstanceHolder shares one instance.
 */
package com.jalbenex.feature.accountsettings.ui.moneypot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountMoneyPotSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountMoneyPotSettingsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AccountMoneyPotSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountMoneyPotSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
