/*
 * Presents the home key module's provide method as a Dagger Factory of String. get() delegates to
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
public final class BankHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    // Throws a NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(BankHomeViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * A single shared factory is created lazily when the holder is first loaded.
   */
  public static final class InstanceHolder {
    public static final BankHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
