/*
 * Entry point on ActivityComponent: Hilt_RewardDetailsActivity casts the activity's component to
 * this interface and calls the method below from inject().
 */
package com.jalbenex.feature.reward.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RewardDetailsActivity_GeneratedInjector {
  void injectRewardDetailsActivity(RewardDetailsActivity rewardDetailsActivity);
}
