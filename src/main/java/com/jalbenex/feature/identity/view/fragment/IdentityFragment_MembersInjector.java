package com.jalbenex.feature.identity.view.fragment;

import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.memberinformation.api.ui.MemberInformationNavigator;
import com.jalbenex.feature.memberinformationfiscal.ui.ProfileFiscalNavigator;
import com.jalbenex.feature.profile.ProfileNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class IdentityFragment_MembersInjector implements MembersInjector<IdentityFragment> {
  @InjectedFieldSignature
  public static void injectProfileNavigator(IdentityFragment instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  @InjectedFieldSignature
  public static void injectMemberInformationNavigator(IdentityFragment instance,
      MemberInformationNavigator memberInformationNavigator) {
    instance.memberInformationNavigator = memberInformationNavigator;
  }

  @InjectedFieldSignature
  public static void injectKycNavigator(IdentityFragment instance, KycNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;
  }

  @InjectedFieldSignature
  public static void injectProfileFiscalNavigator(IdentityFragment instance,
      ProfileFiscalNavigator profileFiscalNavigator) {
    instance.profileFiscalNavigator = profileFiscalNavigator;
  }
}
