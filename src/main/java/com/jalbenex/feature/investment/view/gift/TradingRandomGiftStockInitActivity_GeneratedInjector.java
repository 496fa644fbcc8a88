/*
 * Entry point in the activity component that Hilt_TradingRandomGiftStockInitActivity casts its
 * component to, then calls to fill that activity's injected fields.
 */
package com.jalbenex.feature.investment.view.gift;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TradingRandomGiftStockInitActivity.class
)
@GeneratedEntryPoint
public interface TradingRandomGiftStockInitActivity_GeneratedInjector {
  void injectTradingRandomGiftStockInitActivity(TradingRandomGiftStockInitActivity tradingRandomGiftStockInitActivity);
}
