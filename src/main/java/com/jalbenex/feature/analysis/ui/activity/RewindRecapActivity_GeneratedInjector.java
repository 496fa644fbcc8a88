/*
 * Entry point installed in the activity component. Hilt_RewindRecapActivity casts that component
 * to this interface and calls inject on it to fill RewindRecapActivity's fields.
 */
package com.jalbenex.feature.analysis.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RewindRecapActivity.class
)
public interface RewindRecapActivity_GeneratedInjector {
  void inject(RewindRecapActivity rewindRecapActivity);
}
