/*
 * Builds MemberInformationNameFormViewModel instances. get() takes an ObserveMember and an
 * ObserveMemberInfo from the two provider fields and passes them to newInstance, which calls the
 * constructor.
 */
package com.jalbenex.feature.memberinformation.ui.viewmodel;

import com.jalbenex.feature.member.usecase.ObserveMember;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberInformationNameFormViewModel_Factory implements Factory<MemberInformationNameFormViewModel> {
  /**
   * Both provider fields must be assigned before get() is called.
   */
  public Provider<ObserveMember> observeMemberProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  @Override
  public MemberInformationNameFormViewModel get() {
    // Each call does a fresh get() on both providers, so scoping is decided by the providers, not
    // by this factory.
    return newInstance(observeMemberProvider.get(), observeMemberInfoProvider.get());
  }

  public static MemberInformationNameFormViewModel newInstance(ObserveMember observeMember,
      ObserveMemberInfo observeMemberInfo) {
    // Can be used to build the view model directly from given use cases.
    return new MemberInformationNameFormViewModel(observeMember, observeMemberInfo);
  }
}
