/*
 * Builds a BankProviderViewModel from three providers. get() resolves a GetProviderAccounts, a
 * SetProviderAccounts and an ObserveMemberInfo, and newInstance passes them to the constructor in
 * that order. There is no scope and no caching, so each call returns a new view model built from
 * whatever each provider yields at that moment.
 */
package com.jalbenex.feature.bankconnect.viewmodel;

import com.jalbenex.feature.bankconnect.network.usecase.GetProviderAccounts;
import com.jalbenex.feature.bankconnect.network.usecase.SetProviderAccounts;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankProviderViewModel_Factory implements Factory<BankProviderViewModel> {
  public Provider<GetProviderAccounts> getProviderAccountsProvider;

  public Provider<SetProviderAccounts> setProviderAccountsProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  @Override
  public BankProviderViewModel get() {
    // Java evaluates these arguments left to right, so a provider that throws stops construction
    // before the later dependencies are resolved.
    return newInstance(getProviderAccountsProvider.get(), setProviderAccountsProvider.get(), observeMemberInfoProvider.get());
  }

  // Static, so the constructor can be reached with ready dependencies without creating a factory.
  public static BankProviderViewModel newInstance(GetProviderAccounts getProviderAccounts,
      SetProviderAccounts setProviderAccounts, ObserveMemberInfo observeMemberInfo) {
    return new BankProviderViewModel(getProviderAccounts, setProviderAccounts, observeMemberInfo);
  }
}
