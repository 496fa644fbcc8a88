/*
 * Entry point in the activity component through which Hilt_MandatesActivity has the fields of a
 * MandatesActivity filled in.
 */
package com.jalbenex.feature.mandate.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MandatesActivity.class)
public interface MandatesActivity_GeneratedInjector {
  /**
   * Called from Hilt_MandatesActivity.inject only while its injected flag is still false.
   */
  void inject(MandatesActivity mandatesActivity);
}
