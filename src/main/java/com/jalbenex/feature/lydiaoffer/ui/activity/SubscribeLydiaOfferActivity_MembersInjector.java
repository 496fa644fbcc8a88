/*
 * Fills seven fields of SubscribeLydiaOfferActivity in a fixed order. Five of them hold objects
 * resolved from their providers at injection time, and two, memberProvider and memberInfo, hold
 * the providers themselves. Each static inject method writes the single field named by its
 * InjectedFieldSignature, so it can also be used on its own.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity;

import com.jalbenex.core.models.Member;
import com.jalbenex.feature.cvv.CvvHelper;
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator;
import com.jalbenex.feature.lydiacard.tracking.LydiaCardOrderTracker;
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker;
import com.jalbenex.feature.member.model.MemberInfo;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SubscribeLydiaOfferActivity_MembersInjector implements MembersInjector<SubscribeLydiaOfferActivity> {
  public Provider<CvvHelper> cvvHelperProvider;
  public Provider<FlippingState> flippingStateProvider;
  public Provider<LydiaCardOrderTracker> lydiaCardOrderTrackerProvider;
  public Provider<LydiaOfferTracker> lydiaOfferTrackerProvider;
  /**
   * This provider is handed to the activity unresolved, so Member values are read on demand
   * instead of being fixed at injection.
   */
  public Provider<Member> memberProviderProvider;
  public Provider<MemberInfo> memberInfoProviderProvider;
  public Provider<PhysicalLydiaCardNavigator> physicalLydiaCardNavigatorProvider;

  @Override
  public void injectMembers(SubscribeLydiaOfferActivity instance) {
    // The providers are resolved one by one in this order. If one throws, the fields before it are
    // already written and the fields after it stay unset.
    injectCvvHelper(instance, cvvHelperProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    // Field names differ from provider names here: the LydiaCardOrderTracker goes into
    // cardOrderTracker, and further down the PhysicalLydiaCardNavigator goes into
    // physicalCardNavigator.
    injectCardOrderTracker(instance, lydiaCardOrderTrackerProvider.get());
    injectLydiaOfferTracker(instance, lydiaOfferTrackerProvider.get());
    // Passes the provider objects rather than their values, so each later get() in the activity
    // can return the Member or MemberInfo current at that time.
    injectMemberProvider(instance, memberProviderProvider);
    injectMemberInfo(instance, memberInfoProviderProvider);
    injectPhysicalCardNavigator(instance, physicalLydiaCardNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.activity.SubscribeLydiaOfferActivity.cvvHelper")
  public static void injectCvvHelper(SubscribeLydiaOfferActivity instance, CvvHelper cvvHelper) {
    instance.cvvHelper = cvvHelper;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.activity.SubscribeLydiaOfferActivity.flippingState")
  public static void injectFlippingState(SubscribeLydiaOfferActivity instance,
      FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.activity.SubscribeLydiaOfferActivity.cardOrderTracker")
  public static void injectCardOrderTracker(SubscribeLydiaOfferActivity instance,
      LydiaCardOrderTracker lydiaCardOrderTracker) {
    instance.cardOrderTracker = lydiaCardOrderTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.activity.SubscribeLydiaOfferActivity.lydiaOfferTracker")
  public static void injectLydiaOfferTracker(SubscribeLydiaOfferActivity instance,
      LydiaOfferTracker lydiaOfferTracker) {
    instance.lydiaOfferTracker = lydiaOfferTracker;
  }

  /**
   * Stores the Provider itself, so the activity decides when, and how often, a Member is obtained.
   */
  @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.activity.SubscribeLydiaOfferActivity.memberProvider")
  public static void injectMemberProvider(SubscribeLydiaOfferActivity instance,
      Provider<Member> memberProvider) {
    instance.memberProvider = memberProvider;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.activity.SubscribeLydiaOfferActivity.memberInfo")
  public static void injectMemberInfo(SubscribeLydiaOfferActivity instance,
      Provider<MemberInfo> memberInfoProvider) {
    instance.memberInfo = memberInfoProvider;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.activity.SubscribeLydiaOfferActivity.physicalCardNavigator")
  public static void injectPhysicalCardNavigator(SubscribeLydiaOfferActivity instance,
      PhysicalLydiaCardNavigator physicalLydiaCardNavigator) {
    instance.physicalCardNavigator = physicalLydiaCardNavigator;
  }
}
