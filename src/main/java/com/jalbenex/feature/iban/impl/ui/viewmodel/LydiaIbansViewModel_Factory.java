/*
 * Builds a LydiaIbansViewModel from an IBAN accounts observer and a member info use case, both
 * fetched from their providers on each get(). No instance is kept, so every call yields a new view
 * model.
 */
package com.jalbenex.feature.iban.impl.ui.viewmodel;

import com.jalbenex.feature.iban.network.usecase.ObserveLydiaIbanAccounts;
import com.jalbenex.feature.member.usecase.GetMemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaIbansViewModel_Factory implements Factory<LydiaIbansViewModel> {
  public Provider<ObserveLydiaIbanAccounts> observeAccountsProvider;

  public Provider<GetMemberInfo> memberInfoProvider;

  @Override
  public LydiaIbansViewModel get() {
    // Both providers must be assigned first. Their values go to the constructor in order:
    // accounts, then member info.
    return newInstance(observeAccountsProvider.get(), memberInfoProvider.get());
  }

  public static LydiaIbansViewModel newInstance(ObserveLydiaIbanAccounts observeAccounts,
      GetMemberInfo memberInfo) {
    return new LydiaIbansViewModel(observeAccounts, memberInfo);
  }
}
