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
public final class GetHistory_Factory implements Factory<GetHistory> {
  public Provider<Context> contextProvider;

  public Provider<TransactionNetworkService> serviceProvider;

  public Provider<Gson> gsonProvider;

  @Override
  public GetHistory get() {
    return newInstance(contextProvider.get(), serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Context comes before the service here, the reverse of GetAccountContributors. Argument order
   * follows each constructor, not a shared convention.
   */
  public static GetHistory newInstance(Context context, TransactionNetworkService service,
      Gson gson) {
    return new GetHistory(context, service, gson);
  }
}
