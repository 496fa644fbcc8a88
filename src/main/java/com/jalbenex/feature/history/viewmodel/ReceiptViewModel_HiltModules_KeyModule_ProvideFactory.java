/*
 * Dagger's provider for ReceiptViewModel's KeySet string. Both get() and the static provide() call
 * KeyModule.provide() and pass the result through checkNotNullFromProvides, so a null key stops
 * injection with NullPointerException.
 */
package com.jalbenex.feature.history.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReceiptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared factory, created when INSTANCE is first read. One is enough because
   * get() touches no instance state.
   */
  public static final class InstanceHolder {
    public static final ReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
