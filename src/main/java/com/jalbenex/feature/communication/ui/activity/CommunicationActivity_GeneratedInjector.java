/*
 * Entry point installed in the activity component; Hilt_CommunicationActivity casts its component
 * to this interface and calls injectActivity to fill the activity's injected members.
 */
package com.jalbenex.feature.communication.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CommunicationActivity.class
)
public interface CommunicationActivity_GeneratedInjector {
  void injectActivity(CommunicationActivity activity);
}
