/*
 * Exposes, as a Hilt entry point installed in ActivityComponent, the single method that injects
 * the renewal-activated success activity's members.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection into com.jalbenex.feature.lydiacard.view.activity.LydiaCardRenewalActivatedSuccessActivity
 */
@OriginatingElement(topLevelClass = LydiaCardRenewalActivatedSuccessActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LydiaCardRenewalActivatedSuccessActivity_GeneratedInjector {
  /**
   * Called with the activity instance; the activity component implementing this interface assigns
   * that instance's injected fields.
   */
  void injectRenewalActivatedSuccessActivity(
      LydiaCardRenewalActivatedSuccessActivity lydiaCardRenewalActivatedSuccessActivity);
}
