/*
 * Exposes the KeyModule key string as a Dagger Factory, through either get() or the static
 * provide(), with one shared instance in InstanceHolder.
 */
package com.jalbenex.home.bank.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the key string. get() delegates to provide(), so both paths always return
 * the same value.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReorderAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(ReorderAccountsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The factory keeps no state, so this single INSTANCE can serve every request.
     */
    public static final ReorderAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReorderAccountsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
