/*
 * Supplies the ViewModel key string to Dagger. get() and the static provide() both defer to
 * KeyModule.provide(), and a null result fails Dagger's non-null check for @Provides methods.
 * InstanceHolder keeps a single shared instance, since the factory has no state.
 */
package com.jalbenex.feature.investment.view.trade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SummaryViewInvestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SummaryViewInvestViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SummaryViewInvestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummaryViewInvestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
