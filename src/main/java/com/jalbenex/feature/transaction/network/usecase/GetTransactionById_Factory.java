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
public final class GetTransactionById_Factory implements Factory<GetTransactionById> {
  public Provider<TransactionNetworkService> serviceProvider;

  /**
   * Has a single network service dependency and returns a new use case object on every call.
   */
  @Override
  public GetTransactionById get() {
    return newInstance(serviceProvider.get());
  }

  public static GetTransactionById newInstance(TransactionNetworkService service) {
    return new GetTransactionById(service);
  }
}
