/*
 * Supplies the key-set string from KeyModule as a factory with no state, reusing one shared
 * instance.
 */
package com.jalbenex.feature.investment.view.portfolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InvestmentPortfolioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Dagger does not allow a @Provides method to return null, so a null from KeyModule.provide()
    // throws a NullPointerException here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(InvestmentPortfolioViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final InvestmentPortfolioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentPortfolioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
