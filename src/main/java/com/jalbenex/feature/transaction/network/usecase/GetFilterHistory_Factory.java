package com.jalbenex.feature.transaction.network.usecase;

import com.google.gson.Gson;
import com.jalbenex.feature.transaction.network.TransactionNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.network.annotations.NetworkGson")
@DaggerGenerated
public final class GetFilterHistory_Factory implements Factory<GetFilterHistory> {
  public Provider<TransactionNetworkService> serviceProvider;

  public Provider<Gson> gsonProvider;

  /**
   * Resolves the network service and Gson on each call and hands both to a new GetFilterHistory.
   */
  @Override
  public GetFilterHistory get() {
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  public static GetFilterHistory newInstance(TransactionNetworkService service, Gson gson) {
    return new GetFilterHistory(service, gson);
  }
}
