/*
 * Supplies the key string from KeyModule.provide() as a Factory: get() and the static provide()
 * both end in that call, and checkNotNullFromProvides rejects a null result. InstanceHolder keeps
 * one shared instance, created when the holder class is first loaded.
 */
package com.jalbenex.feature.lydialoans.payments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LydiaLoansPaymentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LydiaLoansPaymentsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final LydiaLoansPaymentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LydiaLoansPaymentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
