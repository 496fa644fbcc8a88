/*
 * Exposes KeyModule.provide() as a Factory<String>: get() and the static provide() both route to
 * it, and the result is checked for null before it reaches the key set.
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
public final class AccountsForBotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing key fails here instead of later.
    return Preconditions.checkNotNullFromProvides(AccountsForBotViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared instance, created when the holder class is first touched; sharing works
   * because the factory has no fields.
   */
  public static final class InstanceHolder {
    public static final AccountsForBotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountsForBotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
