/*
 * Entry point in the activity component through which Hilt_MfpPendingActivity fills an
 * MfpPendingActivity's fields.
 */
package com.jalbenex.feature.mfp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MfpPendingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MfpPendingActivity_GeneratedInjector {
  void inject(MfpPendingActivity mfpPendingActivity);
}
