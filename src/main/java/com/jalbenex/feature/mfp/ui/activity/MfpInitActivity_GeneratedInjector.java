/*
 * Entry point in the activity component that Hilt_MfpInitActivity calls to fill the fields of an
 * MfpInitActivity.
 */
package com.jalbenex.feature.mfp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MfpInitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MfpInitActivity_GeneratedInjector {
  void inject(MfpInitActivity mfpInitActivity);
}
