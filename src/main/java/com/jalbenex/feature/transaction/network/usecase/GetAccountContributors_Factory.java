package com.jalbenex.feature.transaction.network.usecase;

import android.content.Context;

import com.google.gson.Gson;
import com.jalbenex.feature.transaction.network.TransactionNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalbenex.core.network.annotations.NetworkGson"
})
@DaggerGenerated
public final class GetAccountContributors_Factory implements Factory<GetAccountContributors> {
  public Provider<TransactionNetworkService> serviceProvider;

  public Provider<Context> contextProvider;

  public Provider<Gson> gsonProvider;

  @Override
  public GetAccountContributors get() {
    return newInstance(serviceProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  /**
   * Takes the service first, then context and gson, while GetHistory takes context first. Each
   * factory must keep to its own constructor's order.
   */
  public static GetAccountContributors newInstance(TransactionNetworkService service,
      Context context, Gson gson) {
    return new GetAccountContributors(service, context, gson);
  }
}
