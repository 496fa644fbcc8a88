/*
 * Exposes KeyModule.provide() as a Factory<String>. Both get() and the static provide() call the
 * module method. They pass its result through checkNotNullFromProvides, which throws
 * NullPointerException on null.
 */
package com.jalbenex.feature.accountsettings.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountMoneyAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountMoneyAlertViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory has no fields, so this single shared instance can serve every caller.
   */
  public static final class InstanceHolder {
    public static final AccountMoneyAlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountMoneyAlertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
