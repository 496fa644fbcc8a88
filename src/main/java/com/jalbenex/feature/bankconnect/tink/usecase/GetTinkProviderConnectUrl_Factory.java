/*
 * Builds GetTinkProviderConnectUrl from a BankConnectRepository, an AccountRepository, a Context
 * and an ABTestingState, reading all four providers each time get() runs.
 */
package com.jalbenex.feature.bankconnect.tink.usecase;

import android.content.Context;

import com.jalbenex.feature.abtesting.ui.ABTestingState;
import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.bankconnect.BankConnectRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class GetTinkProviderConnectUrl_Factory implements Factory<GetTinkProviderConnectUrl> {
  public Provider<BankConnectRepository> repositoryProvider;

  public Provider<AccountRepository> accountRepositoryProvider;

  public Provider<Context> contextProvider;

  // Read only at construction. A use case built earlier holds the state object returned then,
  // while a later get() may receive a different one.
  public Provider<ABTestingState> stateProvider;

  @Override
  public GetTinkProviderConnectUrl get() {
    // The four values are fetched in constructor order, and every provider field must be non-null
    // or get() throws.
    return newInstance(repositoryProvider.get(), accountRepositoryProvider.get(), contextProvider.get(), stateProvider.get());
  }

  public static GetTinkProviderConnectUrl newInstance(BankConnectRepository repository,
      AccountRepository accountRepository, Context context, ABTestingState state) {
    return new GetTinkProviderConnectUrl(repository, accountRepository, context, state);
  }
}
