/*
 * Builds a BIConnectBank from two network services, an application Context, a
 * BankConnectRepository and a BankConnectTracker, reading all five from Provider fields on each
 * get(). The static newInstance takes the same five values in the same order and is the one place
 * the constructor is called.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase;

import android.content.Context;

import com.jalbenex.feature.bankconnect.BankConnectRepository;
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.BINetworkService;
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.LydiaBINetworkService;
import com.jalbenex.feature.bankconnect.tracking.BankConnectTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope list is empty, so nothing here keeps an instance between calls. The qualifier list
 * records that the Context is the application one and that a Named qualifier applies to another
 * injected value.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named"
})
@DaggerGenerated
public final class BIConnectBank_Factory implements Factory<BIConnectBank> {
  public Provider<BINetworkService> networkServiceProvider;

  public Provider<LydiaBINetworkService> lydiaNetworkServiceProvider;

  public Provider<Context> contextProvider;

  public Provider<BankConnectRepository> repositoryProvider;

  public Provider<BankConnectTracker> trackerProvider;

  @Override
  public BIConnectBank get() {
    // Providers are read in constructor argument order, and each call builds a new object.
    return newInstance(networkServiceProvider.get(), lydiaNetworkServiceProvider.get(), contextProvider.get(), repositoryProvider.get(), trackerProvider.get());
  }

  public static BIConnectBank newInstance(BINetworkService networkService,
      LydiaBINetworkService lydiaNetworkService, Context context,
      BankConnectRepository repository, BankConnectTracker tracker) {
    return new BIConnectBank(networkService, lydiaNetworkService, context, repository, tracker);
  }
}
