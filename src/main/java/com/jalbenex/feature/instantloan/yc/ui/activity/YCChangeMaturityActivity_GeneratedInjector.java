/*
 * Entry point installed in ActivityComponent. The activity component implements it, so
 * Hilt_YCChangeMaturityActivity can cast its component to this type and call inject.
 */
package com.jalbenex.feature.instantloan.yc.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YCChangeMaturityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YCChangeMaturityActivity_GeneratedInjector {
  void inject(YCChangeMaturityActivity YCChangeMaturityActivity);
}
