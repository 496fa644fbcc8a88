/*
 * Hilt entry point in ActivityComponent whose single method injects the physical-card activation
 * activity.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection into com.jalbenex.feature.lydiacard.view.activity.LydiaCardV2PhysicalActivateActivity
 */
@OriginatingElement(topLevelClass = LydiaCardV2PhysicalActivateActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LydiaCardV2PhysicalActivateActivity_GeneratedInjector {
  /**
   * The activity component implements this; the activity passed in has its injected fields filled
   * from that component.
   */
  void injectPhysicalActivateActivity(
      LydiaCardV2PhysicalActivateActivity lydiaCardV2PhysicalActivateActivity);
}
