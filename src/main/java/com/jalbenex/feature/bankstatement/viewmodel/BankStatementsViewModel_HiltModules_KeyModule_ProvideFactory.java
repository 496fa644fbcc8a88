/*
 * Exposes KeyModule.provide() as a Factory<String>: both get() and the static provide() return its
 * key string after checkNotNullFromProvides, which throws if the module method returned null.
 */
package com.jalbenex.feature.bankstatement.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankStatementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BankStatementsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * A single shared, stateless instance is created when InstanceHolder is first loaded and then
     * serves every caller.
     */
    public static final BankStatementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankStatementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
