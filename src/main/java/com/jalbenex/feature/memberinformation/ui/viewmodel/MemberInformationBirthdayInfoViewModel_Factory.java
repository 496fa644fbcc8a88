/*
 * Builds MemberInformationBirthdayInfoViewModel instances from four use cases. get() takes one
 * value from each provider field and passes them to newInstance, which calls the constructor with
 * them in the same order.
 */
package com.jalbenex.feature.memberinformation.ui.viewmodel;

import com.jalbenex.feature.country.usecase.GetBirthCountryDisplay;
import com.jalbenex.feature.member.usecase.GetMemberInfo;
import com.jalbenex.feature.member.usecase.ObserveMember;
import com.jalbenex.feature.member.usecase.UpdateBirthdayInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberInformationBirthdayInfoViewModel_Factory implements Factory<MemberInformationBirthdayInfoViewModel> {
  /**
   * All four provider fields are public, and each must be assigned before get() is called or it
   * throws NullPointerException.
   */
  public Provider<ObserveMember> observeMemberProvider;

  public Provider<GetMemberInfo> getMemberInfoProvider;

  public Provider<GetBirthCountryDisplay> birthCountryDisplayProvider;

  public Provider<UpdateBirthdayInfo> updateBirthdayInfoProvider;

  @Override
  public MemberInformationBirthdayInfoViewModel get() {
    // Arguments follow constructor order: observeMember, getMemberInfo, birthCountryDisplay,
    // updateBirthdayInfo. Each has a distinct type, so a misordering fails to compile.
    return newInstance(observeMemberProvider.get(), getMemberInfoProvider.get(), birthCountryDisplayProvider.get(), updateBirthdayInfoProvider.get());
  }

  public static MemberInformationBirthdayInfoViewModel newInstance(ObserveMember observeMember,
      GetMemberInfo getMemberInfo, GetBirthCountryDisplay birthCountryDisplay,
      UpdateBirthdayInfo updateBirthdayInfo) {
    // Can be called directly to build the view model from chosen dependencies without any
    // provider.
    return new MemberInformationBirthdayInfoViewModel(observeMember, getMemberInfo, birthCountryDisplay, updateBirthdayInfo);
  }
}
