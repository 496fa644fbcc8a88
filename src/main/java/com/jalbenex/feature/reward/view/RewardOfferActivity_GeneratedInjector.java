/*
 * Hilt entry point in the activity component through which a RewardOfferActivity receives its
 * injected fields; it is tied to that activity by @OriginatingElement.
 */
package com.jalbenex.feature.reward.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardOfferActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RewardOfferActivity_GeneratedInjector {
  void injectRewardOfferActivity(RewardOfferActivity rewardOfferActivity);
}
