/*
 * Fills the two injected fields of MemberInformationNameFormActivity. injectMembers takes one
 * value from each provider and hands it to a static setter that writes the field directly. Both
 * provider fields must be assigned before injectMembers runs, since it dereferences each of them.
 */
package com.jalbenex.feature.memberinformation.ui.activity;

import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.member.usecase.UpdateName;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class MemberInformationNameFormActivity_MembersInjector implements MembersInjector<MemberInformationNameFormActivity> {
  public Provider<UpdateName> updateNameProvider;
  public Provider<KycNavigator> navigatorProvider;

  @Override
  public void injectMembers(MemberInformationNameFormActivity instance) {
    // Each call does a fresh get(), so whether activities share one UpdateName or KycNavigator
    // depends on how that provider is scoped.
    injectUpdateName(instance, updateNameProvider.get());
    injectKycNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.memberinformation.ui.activity.MemberInformationNameFormActivity.updateName")
  public static void injectUpdateName(MemberInformationNameFormActivity instance,
      UpdateName updateName) {
    // A plain field assignment, kept static so a caller can set one field without building the
    // injector or any provider.
    instance.updateName = updateName;
  }

  @InjectedFieldSignature("com.jalbenex.feature.memberinformation.ui.activity.MemberInformationNameFormActivity.kycNavigator")
  public static void injectKycNavigator(MemberInformationNameFormActivity instance,
      KycNavigator navigator) {
    instance.kycNavigator = navigator;
  }
}
