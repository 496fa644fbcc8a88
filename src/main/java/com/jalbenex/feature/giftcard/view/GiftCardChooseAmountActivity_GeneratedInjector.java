/*
 * Declares the one call through which the activity component fills a GiftCardChooseAmountActivity;
 * Hilt_GiftCardChooseAmountActivity casts its component to this type and invokes it.
 */
package com.jalbenex.feature.giftcard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = GiftCardChooseAmountActivity.class
)
public interface GiftCardChooseAmountActivity_GeneratedInjector {
  void inject(GiftCardChooseAmountActivity giftCardChooseAmountActivity);
}
