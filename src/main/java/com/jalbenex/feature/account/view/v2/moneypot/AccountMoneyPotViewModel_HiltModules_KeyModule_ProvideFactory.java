/*
 * Exposes KeyModule's key-set string as a Factory. get and the static provide both delegate to
 * KeyModule.provide, and InstanceHolder keeps one shared factory instance.
 */
package com.jalbenex.feature.account.view.v2.moneypot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountMoneyPotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, since a provided value may not be null.
    return Preconditions.checkNotNullFromProvides(AccountMoneyPotViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom, so INSTANCE is created only when the holder class is first accessed.
   */
  public static final class InstanceHolder {
    public static final AccountMoneyPotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountMoneyPotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
