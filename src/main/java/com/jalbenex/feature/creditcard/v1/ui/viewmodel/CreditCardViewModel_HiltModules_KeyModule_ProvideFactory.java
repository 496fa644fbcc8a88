/*
 * Wraps CreditCardViewModel_HiltModules.KeyModule.provide as a Factory<String> qualified with
 * HiltViewModelMap.KeySet.
 */
package com.jalbenex.feature.creditcard.v1.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreditCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null from the module method throws NullPointerException here instead of adding null to the
    // key set.
    return Preconditions.checkNotNullFromProvides(CreditCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A single shared instance is enough, because the factory holds no fields and get() only
   * delegates to the static method.
   */
  public static final class InstanceHolder {
    public static final CreditCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
