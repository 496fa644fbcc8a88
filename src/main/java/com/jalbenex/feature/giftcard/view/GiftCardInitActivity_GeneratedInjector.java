package com.jalbenex.feature.giftcard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so that component can inject GiftCardInitActivity's fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = GiftCardInitActivity.class
)
public interface GiftCardInitActivity_GeneratedInjector {
  void inject(GiftCardInitActivity giftCardInitActivity);
}
