/*
 * Hilt entry point, installed in the activity component, that the component uses to inject a
 * RewardMerchantListActivity; @OriginatingElement links it to that activity class.
 */
package com.jalbenex.feature.reward.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardMerchantListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RewardMerchantListActivity_GeneratedInjector {
  void injectRewardMerchantListActivity(
      RewardMerchantListActivity rewardMerchantListActivity);
}
