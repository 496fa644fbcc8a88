/*
 * Builds a BIUpdateAccounts from a LydiaBINetworkService, the application Context and a
 * BankConnectRepository, each read from a Provider field when get() runs. The qualifier metadata
 * records the application-context qualifier on the Context and a Named qualifier on another
 * dependency.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase;

import android.content.Context;

import com.jalbenex.feature.bankconnect.BankConnectRepository;
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.LydiaBINetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named"
})
@DaggerGenerated
public final class BIUpdateAccounts_Factory implements Factory<BIUpdateAccounts> {
  public Provider<LydiaBINetworkService> lydiaNetworkServiceProvider;

  public Provider<Context> contextProvider;

  public Provider<BankConnectRepository> repositoryProvider;

  @Override
  public BIUpdateAccounts get() {
    // Makes three provider reads in constructor order. Each call returns a new object, since the
    // empty scope metadata means no caching happens here.
    return newInstance(lydiaNetworkServiceProvider.get(), contextProvider.get(), repositoryProvider.get());
  }

  public static BIUpdateAccounts newInstance(LydiaBINetworkService lydiaNetworkService,
      Context context, BankConnectRepository repository) {
    return new BIUpdateAccounts(lydiaNetworkService, context, repository);
  }
}
