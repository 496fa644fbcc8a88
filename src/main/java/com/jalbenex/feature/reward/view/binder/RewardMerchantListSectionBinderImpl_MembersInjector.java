/*
 * Sets the rewardNavigator field of a RewardMerchantListSectionBinderImpl. injectMembers pulls a
 * RewardNavigator from navigatorProvider and assigns it through the static setter. The factory
 * calls that setter directly after construction rather than going through injectMembers.
 */
package com.jalbenex.feature.reward.view.binder;

import com.jalbenex.feature.reward.RewardNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class RewardMerchantListSectionBinderImpl_MembersInjector implements MembersInjector<RewardMerchantListSectionBinderImpl> {
  public Provider<RewardNavigator> navigatorProvider;

  @Override
  public void injectMembers(RewardMerchantListSectionBinderImpl instance) {
    injectRewardNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.reward.view.binder.RewardMerchantListSectionBinderImpl.rewardNavigator")
  public static void injectRewardNavigator(RewardMerchantListSectionBinderImpl instance,
      RewardNavigator navigator) {
    // The field is written directly, so it must be visible from this package.
    instance.rewardNavigator = navigator;
  }
}
