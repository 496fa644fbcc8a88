/*
 * Exposes KeyModule.provide() as a Factory<String> qualified for the view-model key set. Both
 * get() and the static provide() delegate to KeyModule.provide(), and checkNotNullFromProvides
 * throws if that returns null.
 */
package com.jalbenex.feature.investment.view.dividends.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InvestmentAllDividendsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvestmentAllDividendsActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared instance of this stateless factory, created when the holder class is first
   * loaded.
   */
  public static final class InstanceHolder {
    public static final InvestmentAllDividendsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentAllDividendsActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
