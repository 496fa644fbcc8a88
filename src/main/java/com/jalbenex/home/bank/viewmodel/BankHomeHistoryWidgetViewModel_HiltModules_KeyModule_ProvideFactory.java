/*
 * Makes the history widget key provider callable as a Dagger Factory of String. get() forwards to
 * the static provide.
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
public final class BankHomeHistoryWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    // Dagger's null check throws a NullPointerException if the key module returns null.
    return Preconditions.checkNotNullFromProvides(BankHomeHistoryWidgetViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * Lazy holder: the single shared factory is created on first access to this class.
   */
  public static final class InstanceHolder {
    public static final BankHomeHistoryWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankHomeHistoryWidgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
