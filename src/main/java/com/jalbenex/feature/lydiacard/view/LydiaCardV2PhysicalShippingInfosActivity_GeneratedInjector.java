/*
 * Single-method interface the activity-level component implements to inject
 * LydiaCardV2PhysicalShippingInfosActivity.
 */
package com.jalbenex.feature.lydiacard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LydiaCardV2PhysicalShippingInfosActivity.class)
@InstallIn({ ActivityComponent.class })
@GeneratedEntryPoint
public interface LydiaCardV2PhysicalShippingInfosActivity_GeneratedInjector {
    // Called from Hilt_LydiaCardV2PhysicalShippingInfosActivity.inject(), whose injected flag
    // allows one call per activity.
    void injectShippingInfosActivity(LydiaCardV2PhysicalShippingInfosActivity shippingInfosActivity);
}
