package com.jalbenex.feature.topup.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BankTopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Delegates to the static provide(), so instance callers and static callers get the same value.
   */
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BankTopUpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared instance, since the factory has no fields to differ between uses.
   */
  public static final class InstanceHolder {
    public static final BankTopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankTopUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
