/*
 * Declares the one call through which the activity component fills a GiftCardReceiptActivity;
 * Hilt_GiftCardReceiptActivity casts its component to this type and calls inject on it.
 */
package com.jalbenex.feature.giftcard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = GiftCardReceiptActivity.class
)
public interface GiftCardReceiptActivity_GeneratedInjector {
  void inject(GiftCardReceiptActivity giftCardReceiptActivity);
}
