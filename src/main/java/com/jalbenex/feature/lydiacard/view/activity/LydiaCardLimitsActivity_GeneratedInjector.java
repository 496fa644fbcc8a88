/*
 * Hilt entry point in ActivityComponent. Hilt_LydiaCardLimitsActivity.inject casts the generated
 * component to it and calls injectLydiaCardLimitsActivity to fill the activity.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaCardLimitsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LydiaCardLimitsActivity_GeneratedInjector {
  void injectLydiaCardLimitsActivity(LydiaCardLimitsActivity _activity);
}
