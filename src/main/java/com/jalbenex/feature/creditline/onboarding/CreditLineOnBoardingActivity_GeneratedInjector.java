/*
 * Entry point added to the activity component; Hilt_CreditLineOnBoardingActivity.inject casts its
 * component to this type to inject the activity.
 */
package com.jalbenex.feature.creditline.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditLineOnBoardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreditLineOnBoardingActivity_GeneratedInjector {
  /**
   * Invoked at most once per activity.
   */
  void injectCreditLineOnBoardingActivity(
      CreditLineOnBoardingActivity creditLineOnBoardingActivity);
}
