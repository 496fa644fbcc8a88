/*
 * Entry point in the activity component that Hilt_MfpVideoSendActivity calls to fill an
 * MfpVideoSendActivity's fields.
 */
package com.jalbenex.feature.mfp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MfpVideoSendActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MfpVideoSendActivity_GeneratedInjector {
  void inject(MfpVideoSendActivity mfpVideoSendActivity);
}
