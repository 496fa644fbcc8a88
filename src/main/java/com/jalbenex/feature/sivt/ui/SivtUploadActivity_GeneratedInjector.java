/*
 * Entry point installed in the activity component. Hilt_SivtUploadActivity casts its component to
 * this interface and calls injectSivtUploadActivity to fill the activity's fields.
 */
package com.jalbenex.feature.sivt.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SivtUploadActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SivtUploadActivity_GeneratedInjector {
  void injectSivtUploadActivity(SivtUploadActivity sivtUploadActivity);
}
