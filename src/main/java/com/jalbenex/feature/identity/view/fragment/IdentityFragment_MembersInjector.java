/*
 * Fills IdentityFragment's four navigator fields. injectMembers() takes one object from each
 * provider per call and writes it through the matching static inject method, in the order profile,
 * member information, KYC, fiscal. Each static method assigns its field directly and can be used
 * on its own, for example to set a single navigator. The InjectedFieldSignature annotations record
 * which field each method writes.
 */
package com.jalbenex.feature.identity.view.fragment;

import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.memberinformation.api.ui.MemberInformationNavigator;
import com.jalbenex.feature.memberinformationfiscal.ui.ProfileFiscalNavigator;
import com.jalbenex.feature.profile.ProfileNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class IdentityFragment_MembersInjector implements MembersInjector<IdentityFragment> {
  /**
   * Each provider is asked once per injectMembers() call, so whether fragments share a navigator
   * object depends on what the provider returns.
   */
  public Provider<ProfileNavigator> profileNavigatorProvider;
  public Provider<MemberInformationNavigator> memberInformationNavigatorProvider;
  public Provider<KycNavigator> kycNavigatorProvider;
  public Provider<ProfileFiscalNavigator> profileFiscalNavigatorProvider;

  @Override
  public void injectMembers(IdentityFragment instance) {
    // If a provider throws, the sequence stops there. Fields assigned before it keep their new
    // values, and the fields after it are left unset.
    injectProfileNavigator(instance, profileNavigatorProvider.get());
    injectMemberInformationNavigator(instance, memberInformationNavigatorProvider.get());
    injectKycNavigator(instance, kycNavigatorProvider.get());
    injectProfileFiscalNavigator(instance, profileFiscalNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.identity.view.fragment.IdentityFragment.profileNavigator")
  public static void injectProfileNavigator(IdentityFragment instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.identity.view.fragment.IdentityFragment.memberInformationNavigator")
  public static void injectMemberInformationNavigator(IdentityFragment instance,
      MemberInformationNavigator memberInformationNavigator) {
    instance.memberInformationNavigator = memberInformationNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.identity.view.fragment.IdentityFragment.kycNavigator")
  public static void injectKycNavigator(IdentityFragment instance, KycNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.identity.view.fragment.IdentityFragment.profileFiscalNavigator")
  public static void injectProfileFiscalNavigator(IdentityFragment instance,
      ProfileFiscalNavigator profileFiscalNavigator) {
    instance.profileFiscalNavigator = profileFiscalNavigator;
  }
}
