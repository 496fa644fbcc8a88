package com.jalbenex.feature.memberinformation.ui.activity;

import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.member.usecase.UpdateName;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MemberInformationNameFormActivity_MembersInjector implements MembersInjector<MemberInformationNameFormActivity> {
  /**
   * This signature string has to name the field that the method below assigns.
   */
  @InjectedFieldSignature("com.jalbenex.feature.memberinformation.ui.activity.MemberInformationNameFormActivity.updateName")
  public static void injectUpdateName(MemberInformationNameFormActivity instance,
      UpdateName updateName) {
    instance.updateName = updateName;
  }

  @InjectedFieldSignature("com.jalbenex.feature.memberinformation.ui.activity.MemberInformationNameFormActivity.navigator")
  public static void injectNavigator(MemberInformationNameFormActivity instance,
      KycNavigator navigator) {
    instance.navigator = navigator;
  }
}
