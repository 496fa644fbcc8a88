/*
 * Declares the one call through which the activity component fills a GiftCardListActivity;
 * Hilt_GiftCardListActivity casts its component to this type and invokes it.
 */
package com.jalbenex.feature.giftcard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = GiftCardListActivity.class
)
public interface GiftCardListActivity_GeneratedInjector {
  void inject(GiftCardListActivity giftCardListActivity);
}
