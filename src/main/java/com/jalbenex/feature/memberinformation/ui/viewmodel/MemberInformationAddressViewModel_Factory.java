/*
 * Builds MemberInformationAddressViewModel instances. get() takes an ObserveMember from
 * memberProvider and passes it to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.memberinformation.ui.viewmodel;

import com.jalbenex.feature.member.usecase.ObserveMember;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberInformationAddressViewModel_Factory implements Factory<MemberInformationAddressViewModel> {
  public Provider<ObserveMember> memberProvider;

  @Override
  public MemberInformationAddressViewModel get() {
    // memberProvider must be assigned first; if it is still null, this line throws
    // NullPointerException.
    return newInstance(memberProvider.get());
  }

  public static MemberInformationAddressViewModel newInstance(ObserveMember member) {
    return new MemberInformationAddressViewModel(member);
  }
}
