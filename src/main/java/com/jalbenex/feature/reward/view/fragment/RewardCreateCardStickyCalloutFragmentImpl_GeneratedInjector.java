/*
 * Hilt entry point, installed in the fragment component, through which that component injects a
 * RewardCreateCardStickyCalloutFragmentImpl. The generated base class's injectFragment reaches it
 * by casting the component.
 */
package com.jalbenex.feature.reward.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardCreateCardStickyCalloutFragmentImpl.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RewardCreateCardStickyCalloutFragmentImpl_GeneratedInjector {
  void injectRewardCreateCardStickyCalloutFragmentImpl(
      RewardCreateCardStickyCalloutFragmentImpl rewardCreateCardStickyCalloutFragmentImpl);
}
