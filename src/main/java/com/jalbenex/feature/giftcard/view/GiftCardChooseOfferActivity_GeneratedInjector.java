/*
 * Declares the one call through which the activity component fills a GiftCardChooseOfferActivity;
 * Hilt_GiftCardChooseOfferActivity casts its component to this type and invokes it.
 */
package com.jalbenex.feature.giftcard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = GiftCardChooseOfferActivity.class
)
public interface GiftCardChooseOfferActivity_GeneratedInjector {
  void inject(GiftCardChooseOfferActivity giftCardChooseOfferActivity);
}
