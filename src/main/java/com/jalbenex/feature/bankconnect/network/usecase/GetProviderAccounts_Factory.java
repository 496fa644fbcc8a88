/*
 * Constructs GetProviderAccounts from two BankConnectRepository providers, reading both each time
 * get() is called.
 */
package com.jalbenex.feature.bankconnect.network.usecase;

import com.jalbenex.feature.bankconnect.BankConnectRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetProviderAccounts_Factory implements Factory<GetProviderAccounts> {
  public Provider<BankConnectRepository> repositoryProvider;

  public Provider<BankConnectRepository> secondRepositoryProvider;

  @Override
  public GetProviderAccounts get() {
    // Unlike the interceptor factory, repositories are fetched eagerly here. Order matters because
    // both arguments have the same type, so swapping them would compile but pass the wrong
    // repository.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static GetProviderAccounts newInstance(BankConnectRepository repository,
      BankConnectRepository secondRepository) {
    return new GetProviderAccounts(repository, secondRepository);
  }
}
