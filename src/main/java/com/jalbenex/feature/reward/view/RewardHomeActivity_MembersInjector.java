/*
 * Sets three fields on RewardHomeActivity: the sticky-callout fragment provider, the merchant list
 * section binder and the tracker. The constructor stores one provider for each, and injectMembers
 * resolves each provider once and assigns the result through a matching static method. Those
 * static methods can also be called on their own with values already in hand, which is useful for
 * wiring an activity without the providers.
 */
package com.jalbenex.feature.reward.view;

import com.jalbenex.feature.reward.tracking.RewardTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardHomeActivity_MembersInjector implements MembersInjector<RewardHomeActivity> {
  // The doubled "Provider" in the name is deliberate: this is a Provider that yields a
  // RewardCreateCardStickyCalloutFragmentProvider object, not the fragment itself.
  private final Provider<RewardCreateCardStickyCalloutFragmentProvider> stickyCalloutFragmentProviderProvider;

  private final Provider<RewardMerchantListSectionBinder> merchantListSectionBinderProvider;

  private final Provider<RewardTracker> trackerProvider;

  // Parameter order is positional: the callout provider, then the binder, then the tracker. A
  // caller that passes them in a different order would fail to compile only if the types differ,
  // which they do here.
  public RewardHomeActivity_MembersInjector(
      Provider<RewardCreateCardStickyCalloutFragmentProvider> stickyCalloutFragmentProviderProvider,
      Provider<RewardMerchantListSectionBinder> merchantListSectionBinderProvider,
      Provider<RewardTracker> trackerProvider) {
    this.stickyCalloutFragmentProviderProvider = stickyCalloutFragmentProviderProvider;
    this.merchantListSectionBinderProvider = merchantListSectionBinderProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(RewardHomeActivity instance) {
    // Assignments run in a fixed order: callout provider, binder, then tracker. If a later
    // provider throws, the earlier fields stay set and the rest stay unassigned.
    injectRewardCreateCardStickyCalloutFragmentProvider(instance, stickyCalloutFragmentProviderProvider.get());
    injectRewardMerchantListSectionBinder(instance, merchantListSectionBinderProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.reward.view.RewardHomeActivity.rewardCreateCardStickyCalloutFragmentProvider")
  public static void injectRewardCreateCardStickyCalloutFragmentProvider(RewardHomeActivity instance,
      RewardCreateCardStickyCalloutFragmentProvider stickyCalloutFragmentProvider) {
    // Assigns directly to a field that must be accessible from this package. The annotation names
    // the target field.
    instance.rewardCreateCardStickyCalloutFragmentProvider = stickyCalloutFragmentProvider;
  }

  @InjectedFieldSignature("com.jalbenex.feature.reward.view.RewardHomeActivity.rewardMerchantListSectionBinder")
  public static void injectRewardMerchantListSectionBinder(RewardHomeActivity instance,
      RewardMerchantListSectionBinder merchantListSectionBinder) {
    instance.rewardMerchantListSectionBinder = merchantListSectionBinder;
  }

  @InjectedFieldSignature("com.jalbenex.feature.reward.view.RewardHomeActivity.tracker")
  public static void injectTracker(RewardHomeActivity instance, RewardTracker tracker) {
    // Sets tracker with whatever value is passed, including null; nothing here checks the
    // argument.
    instance.tracker = tracker;
  }
}
