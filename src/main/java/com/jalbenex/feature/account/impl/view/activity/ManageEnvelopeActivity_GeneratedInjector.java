/*
 * Declares the activity-component method that injects a ManageEnvelopeActivity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageEnvelopeActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ManageEnvelopeActivity_GeneratedInjector {
  /**
   * Reached from Hilt_ManageEnvelopeActivity.inject, at most once for each activity instance.
   */
  void inject(ManageEnvelopeActivity manageEnvelopeActivity);
}
