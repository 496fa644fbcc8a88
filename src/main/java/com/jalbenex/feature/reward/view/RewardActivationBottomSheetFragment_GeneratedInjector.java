/*
 * Entry point installed in FragmentComponent: Hilt_RewardActivationBottomSheetFragment casts its
 * fragment component to this interface and calls the method below to inject the fragment.
 */
package com.jalbenex.feature.reward.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardActivationBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RewardActivationBottomSheetFragment_GeneratedInjector {
  /**
   * Takes the concrete fragment, which the base class produces from this via an unchecked cast.
   */
  void injectRewardActivationBottomSheetFragment(
      RewardActivationBottomSheetFragment rewardActivationBottomSheetFragment);
}
