/*
 * Exposes the key module's provide method as a Dagger Factory of String. The static provide and
 * get() return the same value, and get() only delegates.
 */
package com.jalbenex.home.bank.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BankHomeCustomizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException when the provider method returns
    // null, because the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(BankHomeCustomizationViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * INSTANCE is created only when this holder class is first loaded, so one stateless factory is
   * shared by all callers.
   */
  public static final class InstanceHolder {
    public static final BankHomeCustomizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankHomeCustomizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
