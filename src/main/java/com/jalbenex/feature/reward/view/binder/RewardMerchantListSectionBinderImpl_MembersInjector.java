package com.jalbenex.feature.reward.view.binder;

import com.jalbenex.feature.reward.RewardNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets navigator after construction, so RewardMerchantListSectionBinderImpl.navigator must stay a
 * non-private field with this exact name.
 */
@QualifierMetadata
@DaggerGenerated
public final class RewardMerchantListSectionBinderImpl_MembersInjector implements MembersInjector<RewardMerchantListSectionBinderImpl> {
  @InjectedFieldSignature("com.jalbenex.feature.reward.view.binder.RewardMerchantListSectionBinderImpl.navigator")
  public static void injectNavigator(RewardMerchantListSectionBinderImpl instance,
      RewardNavigator navigator) {
    instance.navigator = navigator;
  }
}
