/*
 * Builds a RewardMerchantListSectionBinderImpl in two steps. get() first constructs it with a
 * Context taken from contextProvider, then sets its rewardNavigator field through the members
 * injector's static setter. The qualifier metadata records that the Context is the
 * ActivityContext-qualified binding.
 */
package com.jalbenex.feature.reward.view.binder;

import android.content.Context;

import com.jalbenex.feature.reward.RewardNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class RewardMerchantListSectionBinderImpl_Factory implements Factory<RewardMerchantListSectionBinderImpl> {
  public Provider<Context> contextProvider;

  public Provider<RewardNavigator> navigatorProvider;

  @Override
  public RewardMerchantListSectionBinderImpl get() {
    RewardMerchantListSectionBinderImpl instance = newInstance(contextProvider.get());
    RewardMerchantListSectionBinderImpl_MembersInjector.injectRewardNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Runs only the constructor, so an object made here still has rewardNavigator unset until
   * injectRewardNavigator is called.
   */
  public static RewardMerchantListSectionBinderImpl newInstance(Context context) {
    return new RewardMerchantListSectionBinderImpl(context);
  }
}
