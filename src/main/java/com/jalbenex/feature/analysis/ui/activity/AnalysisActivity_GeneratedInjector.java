/*
 * Entry point installed in the activity component. Hilt_AnalysisActivity casts that component to
 * this interface and calls inject on it to fill AnalysisActivity's fields.
 */
package com.jalbenex.feature.analysis.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AnalysisActivity.class
)
public interface AnalysisActivity_GeneratedInjector {
  void inject(AnalysisActivity analysisActivity);
}
