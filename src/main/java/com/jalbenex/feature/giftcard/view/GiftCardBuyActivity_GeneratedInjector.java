/*
 * Declares the single call through which the activity component fills a GiftCardBuyActivity;
 * Hilt_GiftCardBuyActivity casts its component to this type and calls inject.
 */
package com.jalbenex.feature.giftcard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = GiftCardBuyActivity.class
)
public interface GiftCardBuyActivity_GeneratedInjector {
  void inject(GiftCardBuyActivity giftCardBuyActivity);
}
