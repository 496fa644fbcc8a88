/*
 * Builds HumanBankingEscalationManagerViewModel from three providers. get() reads the observe use
 * case, the member observer and the member info observer in that order, and newInstance passes
 * them to the constructor. newInstance can also be called on its own with ready-made values.
 */
package com.jalbenex.feature.humanbanking.bank.customerservice;

import com.jalbenex.feature.humanbanking.api.usecase.HumanBankingEscalationManagerObserve;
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
public final class HumanBankingEscalationManagerViewModel_Factory implements Factory<HumanBankingEscalationManagerViewModel> {
  @Override
  public HumanBankingEscalationManagerViewModel get() {
    // Every call asks the providers again and returns a new view model, since nothing is cached
    // here.
    return newInstance(observeProvider.get(), memberProvider.get(), memberInfoProvider.get());
  }

  public Provider<HumanBankingEscalationManagerObserve> observeProvider;

  public Provider<ObserveMember> memberProvider;

  public Provider<ObserveMemberInfo> memberInfoProvider;

  public static HumanBankingEscalationManagerViewModel newInstance(
      HumanBankingEscalationManagerObserve observe, ObserveMember member,
      ObserveMemberInfo memberInfo) {
    return new HumanBankingEscalationManagerViewModel(observe, member, memberInfo);
  }
}
