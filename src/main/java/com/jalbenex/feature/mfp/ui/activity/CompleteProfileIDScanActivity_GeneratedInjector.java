/*
 * Entry point installed in the activity component; Hilt_CompleteProfileIDScanActivity casts the
 * component to this type and calls inject to fill the activity's fields.
 */
package com.jalbenex.feature.mfp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompleteProfileIDScanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CompleteProfileIDScanActivity_GeneratedInjector {
  void inject(CompleteProfileIDScanActivity completeProfileIDScanActivity);
}
