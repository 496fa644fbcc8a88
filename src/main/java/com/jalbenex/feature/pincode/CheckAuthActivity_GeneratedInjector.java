/*
 * Entry point that the activity component implements so that it can inject CheckAuthActivity.
 */
package com.jalbenex.feature.pincode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CheckAuthActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckAuthActivity_GeneratedInjector {
  /**
   * Called once per activity from Hilt_CheckAuthActivity.inject().
   */
  void injectActivity(CheckAuthActivity checkAuthActivity);
}
