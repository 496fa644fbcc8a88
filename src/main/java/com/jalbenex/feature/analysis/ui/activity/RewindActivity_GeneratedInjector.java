/*
 * Entry point installed in the activity component. Hilt_RewindActivity casts that component to
 * this interface and calls inject on it to fill RewindActivity's fields.
 */
package com.jalbenex.feature.analysis.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RewindActivity.class
)
public interface RewindActivity_GeneratedInjector {
  void inject(RewindActivity rewindActivity);
}
