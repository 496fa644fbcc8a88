/*
 * Entry point the activity-level component exposes for injecting VirtualLydiaCardInitActivity.
 */
package com.jalbenex.feature.lydiacard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VirtualLydiaCardInitActivity.class)
@InstallIn({ ActivityComponent.class })
@GeneratedEntryPoint
public interface VirtualLydiaCardInitActivity_GeneratedInjector {
    // Called from Hilt_VirtualLydiaCardInitActivity.inject(); that method's flag allows one call
    // per instance.
    void injectVirtualCardInitActivity(VirtualLydiaCardInitActivity virtualCardInitActivity);
}
