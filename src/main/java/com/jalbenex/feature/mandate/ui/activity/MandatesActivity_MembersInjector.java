/*
 * Fills four fields of a MandatesActivity. injectMembers resolves the KYC navigator, the internal
 * navigator and the tracker from their providers at injection time and writes each through a
 * static setter. The memberInfo field receives the provider itself, so that value is resolved
 * later by the activity.
 */
package com.jalbenex.feature.mandate.ui.activity;

import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.mandate.ui.MandateInternalNavigator;
import com.jalbenex.feature.mandate.ui.tracking.MandateTracker;
import com.jalbenex.feature.member.model.MemberInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MandatesActivity_MembersInjector implements MembersInjector<MandatesActivity> {
  /**
   * All four providers must be set before injectMembers runs.
   */
  public Provider<KycNavigator> kycNavigatorProvider;
  public Provider<MandateInternalNavigator> mandateInternalNavigatorProvider;
  public Provider<MandateTracker> mandateTrackerProvider;
  /**
   * Holds a Provider of MemberInfo that is passed on unchanged rather than resolved.
   */
  public Provider<MemberInfo> memberInfoProviderProvider;

  @Override
  public void injectMembers(MandatesActivity instance) {
    injectKycNavigator(instance, kycNavigatorProvider.get());
    injectMandateInternalNavigator(instance, mandateInternalNavigatorProvider.get());
    injectMandateTracker(instance, mandateTrackerProvider.get());
    // No get call here: the activity obtains a MemberInfo only when it calls get on its memberInfo
    // field. Whether repeated calls return the same object depends on how MemberInfo is bound.
    injectMemberInfo(instance, memberInfoProviderProvider);
  }

  @InjectedFieldSignature("com.jalbenex.feature.mandate.ui.activity.MandatesActivity.kycNavigator")
  public static void injectKycNavigator(MandatesActivity instance, KycNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.mandate.ui.activity.MandatesActivity.mandateInternalNavigator")
  public static void injectMandateInternalNavigator(MandatesActivity instance,
      MandateInternalNavigator mandateInternalNavigator) {
    instance.mandateInternalNavigator = mandateInternalNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.mandate.ui.activity.MandatesActivity.mandateTracker")
  public static void injectMandateTracker(MandatesActivity instance, MandateTracker mandateTracker) {
    instance.mandateTracker = mandateTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.mandate.ui.activity.MandatesActivity.memberInfo")
  public static void injectMemberInfo(MandatesActivity instance,
      Provider<MemberInfo> memberInfoProvider) {
    // The activity keeps the provider, not a MemberInfo value.
    instance.memberInfo = memberInfoProvider;
  }
}
