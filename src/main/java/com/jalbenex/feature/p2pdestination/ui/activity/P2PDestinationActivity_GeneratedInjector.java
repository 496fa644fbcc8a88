/*
 * Entry point installed in the activity component, used by Hilt_P2PDestinationActivity.inject() to
 * fill a P2PDestinationActivity's members.
 */
package com.jalbenex.feature.p2pdestination.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PDestinationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface P2PDestinationActivity_GeneratedInjector {
  void inject(P2PDestinationActivity p2PDestinationActivity);
}
