/*
 * Hilt entry point, installed in the activity component, whose single method injects a
 * RewardSettingsActivity; @OriginatingElement names that activity.
 */
package com.jalbenex.feature.reward.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RewardSettingsActivity_GeneratedInjector {
  void injectRewardSettingsActivity(RewardSettingsActivity rewardSettingsActivity);
}
