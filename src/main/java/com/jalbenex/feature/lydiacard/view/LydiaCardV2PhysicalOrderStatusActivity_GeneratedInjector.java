/*
 * Declares, through a single method, how the activity-level component injects
 * LydiaCardV2PhysicalOrderStatusActivity.
 */
package com.jalbenex.feature.lydiacard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LydiaCardV2PhysicalOrderStatusActivity.class)
@InstallIn({ ActivityComponent.class })
@GeneratedEntryPoint
public interface LydiaCardV2PhysicalOrderStatusActivity_GeneratedInjector {
    // Receives the activity from Hilt_LydiaCardV2PhysicalOrderStatusActivity.inject() and assigns
    // its injectable fields.
    void injectOrderStatusActivity(LydiaCardV2PhysicalOrderStatusActivity orderStatusActivity);
}
