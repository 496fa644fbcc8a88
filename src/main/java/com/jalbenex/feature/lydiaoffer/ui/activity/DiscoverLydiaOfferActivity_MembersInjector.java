/*
 * Fills the injected fields of a DiscoverLydiaOfferActivity. The tracker field receives a
 * LydiaOfferTracker resolved from its provider, while memberInfo receives the provider itself
 * rather than a value.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity;

import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker;
import com.jalbenex.feature.member.model.MemberInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DiscoverLydiaOfferActivity_MembersInjector implements MembersInjector<DiscoverLydiaOfferActivity> {
  public Provider<LydiaOfferTracker> trackerProvider;
  public Provider<MemberInfo> memberInfoProviderProvider;

  @Override
  public void injectMembers(DiscoverLydiaOfferActivity instance) {
    injectTracker(instance, trackerProvider.get());
    // Passes the Provider, not the result of provider.get(), so the activity fetches MemberInfo
    // only when it asks for it. Each later get() can then return the value current at that moment
    // instead of one fixed at injection.
    injectMemberInfo(instance, memberInfoProviderProvider);
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.activity.DiscoverLydiaOfferActivity.tracker")
  public static void injectTracker(DiscoverLydiaOfferActivity instance,
      LydiaOfferTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.activity.DiscoverLydiaOfferActivity.memberInfo")
  public static void injectMemberInfo(DiscoverLydiaOfferActivity instance,
      Provider<MemberInfo> memberInfoProvider) {
    instance.memberInfo = memberInfoProvider;
  }
}
