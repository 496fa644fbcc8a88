/*
 * Wraps the sync key module's provide method in a Dagger Factory of String. Both access paths
 * return the same string.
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
public final class BankHomeSyncViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    // Dagger rejects a null from the provider method by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BankHomeSyncViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder idiom gives one lazily created, shared factory instance.
   */
  public static final class InstanceHolder {
    public static final BankHomeSyncViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankHomeSyncViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
