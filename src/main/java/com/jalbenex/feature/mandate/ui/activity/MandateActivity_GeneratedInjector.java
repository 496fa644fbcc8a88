/*
 * Entry point in the activity component through which Hilt_MandateActivity has the fields of a
 * MandateActivity filled in.
 */
package com.jalbenex.feature.mandate.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MandateActivity.class)
public interface MandateActivity_GeneratedInjector {
  /**
   * Called from Hilt_MandateActivity.inject only while its injected flag is still false.
   */
  void inject(MandateActivity mandateActivity);
}
