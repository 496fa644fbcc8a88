package com.jalbenex.feature.transaction.network.usecase;

import com.jalbenex.feature.transaction.network.TransactionNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelPendingTransaction_Factory implements Factory<CancelPendingTransaction> {
  public Provider<TransactionNetworkService> serviceProvider;

  /**
   * Returns a new CancelPendingTransaction on each call. Whether the network service is shared
   * depends on how its provider is scoped.
   */
  @Override
  public CancelPendingTransaction get() {
    return newInstance(serviceProvider.get());
  }

  public static CancelPendingTransaction newInstance(TransactionNetworkService service) {
    return new CancelPendingTransaction(service);
  }
}
