/*
 * Entry point installed in the activity component, used by Hilt_MfpInstructionsActivity to inject
 * an MfpInstructionsActivity's fields.
 */
package com.jalbenex.feature.mfp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MfpInstructionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MfpInstructionsActivity_GeneratedInjector {
  void inject(MfpInstructionsActivity mfpInstructionsActivity);
}
