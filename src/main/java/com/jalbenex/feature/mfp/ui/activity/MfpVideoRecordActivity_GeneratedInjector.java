/*
 * Entry point installed in the activity component; Hilt_MfpVideoRecordActivity uses it to inject
 * an MfpVideoRecordActivity's fields.
 */
package com.jalbenex.feature.mfp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MfpVideoRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MfpVideoRecordActivity_GeneratedInjector {
  void inject(MfpVideoRecordActivity mfpVideoRecordActivity);
}
