/*
 * Entry point on ActivityComponent that Hilt_RewardInitActivity casts its component to, then calls
 * from inject() to inject RewardInitActivity.
 */
package com.jalbenex.feature.reward.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardInitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RewardInitActivity_GeneratedInjector {
  /**
   * Receives the concrete activity, which the base class obtains by casting itself with
   * UnsafeCasts.unsafeCast.
   */
  void injectRewardInitActivity(RewardInitActivity rewardInitActivity);
}
