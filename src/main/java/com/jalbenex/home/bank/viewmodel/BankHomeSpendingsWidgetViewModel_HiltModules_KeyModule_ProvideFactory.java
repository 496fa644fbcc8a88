/*
 * Turns the spendings widget key module's provide method into a Dagger Factory of String. get()
 * just calls the static provide.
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
public final class BankHomeSpendingsWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    // A null from the key module causes a NullPointerException here rather than a null entering
    // the key set.
    return Preconditions.checkNotNullFromProvides(BankHomeSpendingsWidgetViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * INSTANCE is built once, when the holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final BankHomeSpendingsWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankHomeSpendingsWidgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
