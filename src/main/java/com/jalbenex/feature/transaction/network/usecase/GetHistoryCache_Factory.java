package com.jalbenex.feature.transaction.network.usecase;

import android.content.Context;

import com.google.gson.Gson;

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
public final class GetHistoryCache_Factory implements Factory<GetHistoryCache> {
  public Provider<Context> contextProvider;

  public Provider<Gson> gsonProvider;

  @Override
  public GetHistoryCache get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  /**
   * Needs only a Context and Gson and no network service, unlike the other history use cases in
   * this package.
   */
  public static GetHistoryCache newInstance(Context context, Gson gson) {
    return new GetHistoryCache(context, gson);
  }
}
