/*
 * One-method interface through which the activity-level component injects
 * LydiaCardV2PhysicalCustomise.
 */
package com.jalbenex.feature.lydiacard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LydiaCardV2PhysicalCustomise.class)
@InstallIn({ ActivityComponent.class })
@GeneratedEntryPoint
public interface LydiaCardV2PhysicalCustomise_GeneratedInjector {
    // Invoked by Hilt_LydiaCardV2PhysicalCustomise.inject() with the activity itself.
    void injectPhysicalCustomise(LydiaCardV2PhysicalCustomise physicalCustomise);
}
