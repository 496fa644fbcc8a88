/*
 * Entry point installed in FragmentComponent, through which
 * Hilt_RewardCreateCardStickyCalloutFragment injects the fragment after casting its component to
 * this type.
 */
package com.jalbenex.feature.reward.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardCreateCardStickyCalloutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RewardCreateCardStickyCalloutFragment_GeneratedInjector {
  /**
   * Receives the concrete fragment that the base class obtains by casting itself with
   * UnsafeCasts.unsafeCast.
   */
  void injectRewardCreateCardStickyCalloutFragment(
      RewardCreateCardStickyCalloutFragment rewardCreateCardStickyCalloutFragment);
}
