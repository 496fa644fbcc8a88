/*
 * Exposes TradingRandomGiftStockViewModel_HiltModules.KeyModule.provide() as a Factory<String> for
 * the view-model key set. Both get() and provide() delegate to it and reject a null result through
 * checkNotNullFromProvides.
 */
package com.jalbenex.feature.investment.view.gift;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TradingRandomGiftStockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TradingRandomGiftStockViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder for one shared instance; the factory keeps no state, so a single instance can
   * serve every caller.
   */
  public static final class InstanceHolder {
    public static final TradingRandomGiftStockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TradingRandomGiftStockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
