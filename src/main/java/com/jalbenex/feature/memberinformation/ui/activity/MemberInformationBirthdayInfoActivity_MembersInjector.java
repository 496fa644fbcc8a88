/*
 * Fills the one injected field of MemberInformationBirthdayInfoActivity, kycNavigator, from a
 * Dagger provider. injectMembers calls the provider once and passes the result to the static
 * setter, which writes the public field directly.
 */
package com.jalbenex.feature.memberinformation.ui.activity;

import com.jalbenex.feature.kyc.api.ui.KycNavigator;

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
public final class MemberInformationBirthdayInfoActivity_MembersInjector implements MembersInjector<MemberInformationBirthdayInfoActivity> {
  // Kept as a Provider, so a KycNavigator is obtained only when injectMembers runs.
  private final Provider<KycNavigator> kycNavigatorProvider;

  public MemberInformationBirthdayInfoActivity_MembersInjector(Provider<KycNavigator> kycNavigatorProvider) {
    this.kycNavigatorProvider = kycNavigatorProvider;
  }

  @Override
  public void injectMembers(MemberInformationBirthdayInfoActivity instance) {
    injectKycNavigator(instance, kycNavigatorProvider.get());
  }

  // The signature string ties this setter to the kycNavigator field.
  @InjectedFieldSignature("com.jalbenex.feature.memberinformation.ui.activity.MemberInformationBirthdayInfoActivity.kycNavigator")
  public static void injectKycNavigator(MemberInformationBirthdayInfoActivity instance, KycNavigator navigator) {
    instance.kycNavigator = navigator;
  }
}
