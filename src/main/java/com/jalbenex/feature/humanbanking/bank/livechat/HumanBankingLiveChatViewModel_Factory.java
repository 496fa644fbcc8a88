/*
 * Builds HumanBankingLiveChatViewModel instances for dependency injection: get() takes a GetMember
 * from memberProvider and hands it to newInstance, which calls the constructor directly.
 */
package com.jalbenex.feature.humanbanking.bank.livechat;

import com.jalbenex.feature.member.usecase.GetMember;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingLiveChatViewModel_Factory implements Factory<HumanBankingLiveChatViewModel> {
  public Provider<GetMember> memberProvider;

  @Override
  public HumanBankingLiveChatViewModel get() {
    return newInstance(memberProvider.get());
  }

  /**
   * Static entry that skips the provider, so code already holding a GetMember can build the view
   * model itself.
   */
  public static HumanBankingLiveChatViewModel newInstance(GetMember member) {
    return new HumanBankingLiveChatViewModel(member);
  }
}
