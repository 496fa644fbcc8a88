package com.jalbenex.feature.lydiacard.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection into com.jalbenex.feature.lydiacard.view.activity.LydiaCardV2PhysicalActivateActivity
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface LydiaCardV2PhysicalActivateActivity_GeneratedInjector {
  /**
   * The implementing component fills the given activity's injected fields, such as checkLimits and
   * lydiaCardTracker.
   */
  void injectPhysicalActivateActivity(
      LydiaCardV2PhysicalActivateActivity lydiaCardV2PhysicalActivateActivity);
}
