/*
 * Assembles GetHistoryReceipt from three dependencies: a HistoryRepository plus the account
 * feature's GetAccountsV2 and GetMinimalAccountInfo use cases. get() resolves the three providers
 * in constructor order and forwards the values to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.feature.account.usecase.GetAccountsV2;
import com.jalbenex.feature.account.usecase.GetMinimalAccountInfo;
import com.jalbenex.feature.history.data.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@ScopeMetadata
public final class GetHistoryReceipt_Factory implements Factory<GetHistoryReceipt> {
  public Provider<HistoryRepository> repositoryProvider;

  public Provider<GetAccountsV2> accountsV2Provider;

  public Provider<GetMinimalAccountInfo> minimalAccountInfoProvider;

  /**
   * All three providers are resolved again on each call, and a new use case is built. Every
   * provider field must be assigned first.
   */
  @Override
  public GetHistoryReceipt get() {
    return newInstance(repositoryProvider.get(), accountsV2Provider.get(), minimalAccountInfoProvider.get());
  }

  /**
   * The argument order here must match the constructor: repository, then accounts, then minimal
   * account info.
   */
  public static GetHistoryReceipt newInstance(HistoryRepository repository,
      GetAccountsV2 accountsV2, GetMinimalAccountInfo minimalAccountInfo) {
    return new GetHistoryReceipt(repository, accountsV2, minimalAccountInfo);
  }
}
