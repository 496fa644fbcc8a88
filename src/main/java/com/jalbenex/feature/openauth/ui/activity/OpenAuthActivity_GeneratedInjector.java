/*
 * Entry point installed in the activity component. Its single method injects an OpenAuthActivity,
 * and Hilt_OpenAuthActivity casts the component to this interface to call it.
 */
package com.jalbenex.feature.openauth.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OpenAuthActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OpenAuthActivity_GeneratedInjector {
  void injectOpenAuthActivity(OpenAuthActivity openAuthActivity);
}
