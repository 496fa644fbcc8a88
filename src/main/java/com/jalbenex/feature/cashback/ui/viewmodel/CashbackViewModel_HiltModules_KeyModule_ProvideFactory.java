/*
 * Supplies the view-model key string to Dagger. Both get() and the static provide() call
 * KeyModule.provide() and reject a null result.
 */
package com.jalbenex.feature.cashback.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a missing key fails here and
    // never enters the set.
    return Preconditions.checkNotNullFromProvides(CashbackViewModel_HiltModules.KeyModule.provide());
  }

  // The factory has no state, so a single shared instance serves every request.
  public static final class InstanceHolder {
    public static final CashbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
