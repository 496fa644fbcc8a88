/*
 * Declares the activity-component entry point whose injectDisplayActivity method lets
 * Hilt_DisplayActivity.inject fill the injected fields of DisplayActivity.
 */
package com.jalbenex.feature.display.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DisplayActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DisplayActivity_GeneratedInjector {
  void injectDisplayActivity(DisplayActivity displayActivity);
}
