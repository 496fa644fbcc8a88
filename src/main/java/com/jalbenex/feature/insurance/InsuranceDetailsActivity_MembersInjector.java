/*
 * Fills InsuranceDetailsActivity's three injected fields. injectMembers resolves FlippingState and
 * InsuranceTracker right away and assigns them through static helpers. For MemberInfo it stores
 * the Provider itself, so a value is only resolved when the activity later calls get() on it. Each
 * helper writes the activity field directly and can be used on its own with a ready value.
 */
package com.jalbenex.feature.insurance;

import com.jalbenex.feature.insurance.tracking.InsuranceTracker;
import com.jalbenex.feature.member.model.MemberInfo;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InsuranceDetailsActivity_MembersInjector implements MembersInjector<InsuranceDetailsActivity> {
  /**
   * Resolved once per injectMembers call, and the value is stored.
   */
  public Provider<FlippingState> flippingStateProvider;
  public Provider<InsuranceTracker> insuranceTrackerProvider;
  /**
   * Not resolved here; the provider object itself is passed on to the activity.
   */
  public Provider<MemberInfo> memberInfoProviderProvider;

  @Override
  public void injectMembers(InsuranceDetailsActivity instance) {
    // Fields are written in a fixed order: flipping state, tracker, then member info provider.
    injectFlippingState(instance, flippingStateProvider.get());
    injectInsuranceTracker(instance, insuranceTrackerProvider.get());
    // Passes the provider, not memberInfoProviderProvider.get(), so any failure or change in
    // MemberInfo shows up when the activity asks for it, not during injection.
    injectMemberInfoProvider(instance, memberInfoProviderProvider);
  }

  @InjectedFieldSignature("com.jalbenex.feature.insurance.InsuranceDetailsActivity.flippingState")
  public static void injectFlippingState(InsuranceDetailsActivity instance,
      FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.insurance.InsuranceDetailsActivity.insuranceTracker")
  public static void injectInsuranceTracker(InsuranceDetailsActivity instance,
      InsuranceTracker insuranceTracker) {
    instance.insuranceTracker = insuranceTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.insurance.InsuranceDetailsActivity.memberInfoProvider")
  public static void injectMemberInfoProvider(InsuranceDetailsActivity instance,
      Provider<MemberInfo> memberInfoProvider) {
    // Stores a Provider, so the activity must call get() each time it needs a MemberInfo.
    instance.memberInfoProvider = memberInfoProvider;
  }
}
