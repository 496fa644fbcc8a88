/*
 * Hilt entry point in ActivityComponent whose one method injects the members of the set-code-PIN
 * success activity.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection into com.jalbenex.feature.lydiacard.view.activity.LydiaCardSetCodePinSuccessActivity
 */
@OriginatingElement(topLevelClass = LydiaCardSetCodePinSuccessActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LydiaCardSetCodePinSuccessActivity_GeneratedInjector {
  /**
   * The activity component implements this and, given the activity, writes that activity's
   * injected fields.
   */
  void injectSetCodePinSuccessActivity(
      LydiaCardSetCodePinSuccessActivity lydiaCardSetCodePinSuccessActivity);
}
